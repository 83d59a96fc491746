/*
 * Reads and writes crash records and their reports in two SQLite tables, crashes and reports,
 * through Room. insertCrash, insertReport and deleteAll each run one statement inside their own
 * transaction on the shared RoomDatabase, so a failure rolls that statement back.
 * getCrashesWithReports hands a CrashesWithReportsCallable to Room's invalidation tracker. Each
 * run of that callable queries all crashes newest first and fills a map from crash uuid to an
 * empty report list. It then passes the map to the relationship fetch, which fills the lists from
 * the reports table by crash_uuid. The constructor builds the adapters and the delete statement
 * once, and every call reuses them.
 */
package mozilla.components.lib.crash.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CrashDao_Impl implements CrashDao {
    /**
     * The database behind every query and transaction here; the callable reaches it through its
     * dao field.
     */
    public final RoomDatabase __db;
    public final CrashEntityInsertionAdapter __insertionAdapterOfCrashEntity;
    public final ReportEntityInsertionAdapter __insertionAdapterOfReportEntity;
    /**
     * Compiled once and handed out by acquire; each deleteAll returns it with release.
     */
    public final DeleteAllStatement __preparedStmtOfDeleteAll;

    /**
     * Fills, in place, the lists already stored as the map's values, keyed by crash uuid. It adds
     * rows but never adds keys, and an empty map returns before any query. Each value must be a
     * non-null list, which the callable ensures by seeding empty ones.
     */
    public final void __fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(ArrayMap<String, ArrayList<ReportEntity>> reportsByCrash) {
        Long id;
        String crashUuid;
        String serviceId;
        String reportId;
        Set<String> keySet = reportsByCrash.keySet();
        if (!keySet.isEmpty()) {
            // Large maps are fetched in batches of 999 keys to stay within SQLite's bound variable limit.
            if (reportsByCrash.size() > 999) {
                // Worked example: 2500 keys make batches of 999 and 999 inside the loop, then the
                // check after the loop sends the last 502. Each recursive call has at most 999
                // keys and so takes the single-query path.
                ArrayMap<String, ArrayList<ReportEntity>> batch = new ArrayMap<>(999);
                int mapSize = reportsByCrash.size();
                int index = 0;
                int batchCount = 0;
                while (index < mapSize) {
                    // The batch maps hold the same list objects as the caller's map, so rows added
                    // during a batch land in the caller's lists.
                    batch.put(reportsByCrash.keyAt(index), reportsByCrash.valueAt(index));
                    index++;
                    batchCount++;
                    if (batchCount == 999) {
                        __fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(batch);
                        batch = new ArrayMap<>(999);
                        batchCount = 0;
                    }
                }
                if (batchCount > 0) {
                    __fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(batch);
                }
                return;
            }
            // Builds one placeholder per key, e.g. 3 keys give "IN (?,?,?)", and acquires a query
            // that expects that many arguments.
            StringBuilder builder = new StringBuilder("SELECT `id`,`crash_uuid`,`service_id`,`report_id` FROM `reports` WHERE `crash_uuid` IN (");
            int size = keySet.size();
            StringUtil.appendPlaceholders(builder, size);
            builder.append(")");
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), size);
            Iterator<String> iterator = keySet.iterator();
            // SQLite argument positions start at 1 and follow the order in which the key set
            // iterates.
            int argIndex = 1;
            while (true) {
                if (iterator.hasNext()) {
                    String key = iterator.next();
                    // A null key is bound as NULL; SQL's IN never matches NULL by equality, so
                    // that key's list stays empty.
                    if (key == null) {
                        statement.bindNull(argIndex);
                    } else {
                        statement.bindString(argIndex, key);
                    }
                    argIndex++;
                } else {
                    Cursor cursor = DBUtil.query(this.__db, statement, false);
                    try {
                        // If the column is missing, the method returns with every list unchanged;
                        // the finally block still closes the cursor.
                        int columnIndex = CursorUtil.getColumnIndex(cursor, "crash_uuid");
                        if (columnIndex == -1) {
                            return;
                        }
                        while (cursor.moveToNext()) {
                            // A row whose crash_uuid is not a key gets null here and is skipped.
                            ArrayList<ReportEntity> reports = reportsByCrash.getOrDefault(cursor.getString(columnIndex), null);
                            if (reports != null) {
                                // Columns 0 to 3 follow the SELECT order: id, crash_uuid,
                                // service_id, report_id. Each NULL becomes a Java null, and id is
                                // a boxed Long so it can hold one.
                                if (cursor.isNull(0)) {
                                    id = null;
                                } else {
                                    id = cursor.getLong(0);
                                }
                                if (cursor.isNull(1)) {
                                    crashUuid = null;
                                } else {
                                    crashUuid = cursor.getString(1);
                                }
                                if (cursor.isNull(2)) {
                                    serviceId = null;
                                } else {
                                    serviceId = cursor.getString(2);
                                }
                                if (cursor.isNull(3)) {
                                    reportId = null;
                                } else {
                                    reportId = cursor.getString(3);
                                }
                                reports.add(new ReportEntity(id, crashUuid, serviceId, reportId));
                            }
                        }
                        return;
                    } finally {
                        // Runs on both returns above and on any exception, so the cursor never
                        // outlives the call.
                        cursor.close();
                    }
                }
            }
        }
    }

    public final void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        // If setTransactionSuccessful is not reached, endTransaction rolls the delete back.
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction inside finally, so the shared statement goes back even
            // when the delete throws.
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    public final LiveData<List<CrashWithReports>> getCrashesWithReports() {
        // The tracker watches both table names, so a write to either one leads to a fresh run of
        // the callable. The query takes no arguments, hence the count of 0.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"reports", "crashes"} , new CrashesWithReportsCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM crashes ORDER BY created_at DESC", 0)));
    }

    public final long insertCrash(CrashEntity crashEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new crash's row id. If the insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the insert back.
            long insertAndReturnId = this.__insertionAdapterOfCrashEntity.insertAndReturnId(crashEntity);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    public final long insertReport(ReportEntity reportEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Same flow as insertCrash, returning the new report's row id.
            long insertAndReturnId = this.__insertionAdapterOfReportEntity.insertAndReturnId(reportEntity);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The CrashDatabase is stored and also passed to each helper as its RoomDatabase, so all four
     * work on the same database.
     */
    public CrashDao_Impl(CrashDatabase crashDatabase) {
        this.__db = crashDatabase;
        this.__insertionAdapterOfCrashEntity = new CrashEntityInsertionAdapter(crashDatabase);
        this.__insertionAdapterOfReportEntity = new ReportEntityInsertionAdapter(crashDatabase);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(crashDatabase);
    }

    /**
     * Inserts one row into crashes; its values are bound as parameters.
     */
    static final class CrashEntityInsertionAdapter extends EntityInsertionAdapter<CrashEntity> {
        CrashEntityInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            // OR ABORT: a constraint violation ends this statement with an exception, which skips
            // the caller's setTransactionSuccessful.
            return "INSERT OR ABORT INTO `crashes` (`uuid`,`stacktrace`,`created_at`) VALUES (?,?,?)";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, CrashEntity crashEntity) {
            // Bound with no null check, so uuid and stacktrace must be non-null, unlike the id in
            // the reports adapter.
            statement.bindString(1, crashEntity.uuid);
            statement.bindString(2, crashEntity.stacktrace);
            statement.bindLong(3, crashEntity.createdAt);
        }
    }

    /**
     * Inserts one row into reports; a null id lets SQLite pick the next one.
     */
    static final class ReportEntityInsertionAdapter extends EntityInsertionAdapter<ReportEntity> {
        ReportEntityInsertionAdapter(RoomDatabase database) {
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
            // The three text columns are bound without null checks, so each must be non-null.
            statement.bindString(2, reportEntity.crashUuid);
            statement.bindString(3, reportEntity.serviceId);
            statement.bindString(4, reportEntity.reportId);
        }
    }

    /**
     * The shared statement that deletes every crash.
     */
    static final class DeleteAllStatement extends SharedSQLiteStatement {
        DeleteAllStatement(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            return "DELETE FROM crashes";
        }
    }

    /**
     * Runs the crash query for the LiveData: the crashes in the cursor's order, each with the
     * reports that __fetchRelationship... finds for its uuid.
     */
    static final class CrashesWithReportsCallable implements Callable<List<CrashWithReports>> {
        /**
         * The DAO whose database and relationship fetch each run uses.
         */
        final CrashDao_Impl dao;
        /**
         * The acquired crash query, kept and reused by every run of call.
         */
        final RoomSQLiteQuery statement;

        CrashesWithReportsCallable(CrashDao_Impl dao, RoomSQLiteQuery statement) {
            this.dao = dao;
            this.statement = statement;
        }

        @Override
        public List<CrashWithReports> call() {
            // Queries afresh on each run, so each result shows the tables as they stand at that
            // moment.
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
            try {
                // Unlike the relationship fetch, which returns quietly, a missing column here
                // throws.
                int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                int stacktraceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stacktrace");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                List<CrashEntity> crashes = new ArrayList<>(cursor.getCount());
                ArrayMap<String, ArrayList<ReportEntity>> reportsByCrash = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    CrashEntity crash = new CrashEntity(cursor.getString(uuidIndex), cursor.getString(stacktraceIndex), cursor.getLong(createdAtIndex));
                    crashes.add(crash);
                    // Every crash first gets an empty list, so it appears in the result even with
                    // no reports. A repeated uuid would replace the list, and both crashes would
                    // then share the later one.
                    reportsByCrash.put(crash.uuid, new ArrayList<>());
                }
                // Must run after the loop, once every uuid is a key; the fetch fills these lists
                // in place.
                this.dao.__fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(reportsByCrash);
                List<CrashWithReports> result = new ArrayList<>(crashes.size());
                // Iterating the crashes list, not the map, keeps the query's newest-first order.
                for (CrashEntity crash : crashes) {
                    result.add(new CrashWithReports(crash, reportsByCrash.get(crash.uuid)));
                }
                return result;
            } finally {
                // Closed on return and on any exception thrown while reading rows.
                cursor.close();
            }
        }
    }
}
