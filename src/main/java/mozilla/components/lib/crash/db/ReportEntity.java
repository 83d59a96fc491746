/*
 * Maps one reports row, tying a service's report id to a crash through crash_uuid.
 */
package mozilla.components.lib.crash.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A report that a crash service made for a stored crash; the id is null until the row is
 * inserted.
 */
@Entity(tableName = "reports")
public final class ReportEntity {
    /**
     * Pass null to insert; SQLite assigns the next id and insertReport returns it, while this
     * object keeps null.
     */
    @PrimaryKey(autoGenerate = true)
    public final Long id;
    /**
     * Matched to crashes only by equality in the relation, not by a constraint.
     */
    @ColumnInfo(name = "crash_uuid")
    @NonNull
    public final String crashUuid;
    @ColumnInfo(name = "service_id")
    @NonNull
    public final String serviceId;
    @ColumnInfo(name = "report_id")
    @NonNull
    public final String reportId;

    public ReportEntity(Long id, @NonNull String crashUuid, @NonNull String serviceId, @NonNull String reportId) {
        this.id = id;
        this.crashUuid = crashUuid;
        this.serviceId = serviceId;
        this.reportId = reportId;
    }
}
