/*
 * Maps one crashes row; uuid is the primary key, and createdAt orders getCrashesWithReports newest
 * first.
 */
package mozilla.components.lib.crash.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored crash, keyed by its uuid.
 */
@Entity(tableName = "crashes")
public final class CrashEntity {
    /**
     * A second insert with the same uuid fails with a constraint error rather than replacing the
     * row.
     */
    @PrimaryKey
    @NonNull
    public final String uuid;
    @NonNull
    public final String stacktrace;
    @ColumnInfo(name = "created_at")
    public final long createdAt;

    public CrashEntity(@NonNull String uuid, @NonNull String stacktrace, long createdAt) {
        this.uuid = uuid;
        this.stacktrace = stacktrace;
        this.createdAt = createdAt;
    }
}
