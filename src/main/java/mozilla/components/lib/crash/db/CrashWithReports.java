/*
 * Room builds these for getCrashesWithReports, with the crash columns embedded directly.
 */
package mozilla.components.lib.crash.db;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * A stored crash together with all reports made for it.
 */
public final class CrashWithReports {
    @Embedded
    public final CrashEntity crash;
    /**
     * Every reports row whose crash_uuid equals this uuid; the list is empty when there are none.
     */
    @Relation(parentColumn = "uuid", entityColumn = "crash_uuid")
    public final List<ReportEntity> reports;

    public CrashWithReports(CrashEntity crash, List<ReportEntity> reports) {
        this.crash = crash;
        this.reports = reports;
    }
}
