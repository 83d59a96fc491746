package mozilla.components.lib.crash.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts one row into crashes; its values are bound as parameters.
 */
final class CrashDao_Impl$1 extends EntityInsertionAdapter<CrashEntity> {
    CrashDao_Impl$1(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `crashes` (`uuid`,`stacktrace`,`created_at`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, CrashEntity crashEntity) {
        statement.bindString(1, crashEntity.uuid);
        statement.bindString(2, crashEntity.stacktrace);
        statement.bindLong(3, crashEntity.createdAt);
    }
}
