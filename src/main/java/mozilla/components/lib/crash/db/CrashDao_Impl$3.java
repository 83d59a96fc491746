package mozilla.components.lib.crash.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared statement that deletes every crash.
 */
final class CrashDao_Impl$3 extends SharedSQLiteStatement {
    CrashDao_Impl$3(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM crashes";
    }
}
