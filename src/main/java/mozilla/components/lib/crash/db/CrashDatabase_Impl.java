/*
 * Opens the crash store for Room. A new file gets both tables, and every open starts change
 * tracking on them so live queries re-run after writes. All callers share one CrashDao_Impl, and
 * clearAllTables empties both tables together.
 */
package mozilla.components.lib.crash.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The implementation of CrashDatabase that Room.databaseBuilder looks up by name: it creates both
 * tables when the file is new and hands out one CrashDao_Impl.
 */
public final class CrashDatabase_Impl extends CrashDatabase {
    private volatile CrashDao _crashDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 matches the @Database version. The same hash is passed as both the identity
        // hash and the legacy hash, and RoomOpenHelper checks it against the one stored in the
        // file.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `crashes` (`uuid` TEXT NOT NULL, `stacktrace` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                // There is no foreign key to crashes, so deleting a crash leaves its reports rows.
                // AUTOINCREMENT stops ids from being reused after deletes.
                db.execSQL("CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `crash_uuid` TEXT NOT NULL, `service_id` TEXT NOT NULL, `report_id` TEXT NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `crashes`");
                db.execSQL("DROP TABLE IF EXISTS `reports`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                // Starts watching the tables listed in createInvalidationTracker; without it,
                // LiveData from getCrashesWithReports would not refresh after inserts.
                internalInitInvalidationTracker(db);
            }
        }, "0cc4ddecd190bf6587c57fc6d15f1aaf", "0cc4ddecd190bf6587c57fc6d15f1aaf");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both tables are tracked because the crash-with-reports query reads both, so a report
        // insert alone must refresh it.
        return new InvalidationTracker(this, "crashes", "reports");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `crashes`");
            db.execSQL("DELETE FROM `reports`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a delete throws; if setTransactionSuccessful was never reached, the
            // transaction rolls back and neither table is emptied.
            super.endTransaction();
        }
    }

    @Override
    public CrashDao crashDao() {
        // The volatile read skips the lock once the DAO exists; the second check under the lock
        // stops two threads from each building one.
        if (_crashDao != null) {
            return _crashDao;
        }
        synchronized (this) {
            if (_crashDao == null) {
                _crashDao = new CrashDao_Impl(this);
            }
            return _crashDao;
        }
    }
}
