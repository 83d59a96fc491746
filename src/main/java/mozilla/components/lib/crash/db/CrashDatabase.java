/*
 * Builds the Room database on the first get and returns that same instance afterwards; get is
 * synchronized, so two threads calling first still build only one.
 */
package mozilla.components.lib.crash.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The crash store: one database, file "crashes", shared by every caller of get.
 */
@Database(entities = {CrashEntity.class, ReportEntity.class}, version = 1)
public abstract class CrashDatabase extends RoomDatabase {
    private static CrashDatabase instance;

    public abstract CrashDao crashDao();

    public static synchronized CrashDatabase get(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, since the instance lives
            // as long as the process.
            instance = Room.databaseBuilder(context.getApplicationContext(), CrashDatabase.class, "crashes").build();
        }
        return instance;
    }
}
