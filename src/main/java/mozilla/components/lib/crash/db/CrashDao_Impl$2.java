package mozilla.components.lib.crash.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts one row into reports; a null id lets SQLite pick the next one.
 */
final class CrashDao_Impl$2 extends EntityInsertionAdapter<ReportEntity> {
    CrashDao_Impl$2(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `reports` (`id`,`crash_uuid`,`service_id`,`report_id`) VALUES (?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, ReportEntity reportEntity) {
        if (reportEntity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, reportEntity.id);
        }
        statement.bindString(2, reportEntity.crashUuid);
        statement.bindString(3, reportEntity.serviceId);
        statement.bindString(4, reportEntity.reportId);
    }
}
