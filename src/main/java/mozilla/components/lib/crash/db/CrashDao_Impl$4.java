package mozilla.components.lib.crash.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the crash query for the LiveData: the crashes in the cursor's order, each with the reports
 * that __fetchRelationship... finds for its uuid.
 */
final class CrashDao_Impl$4 implements Callable<List<CrashWithReports>> {
    final CrashDao_Impl this$0;
    final RoomSQLiteQuery val$statement;

    CrashDao_Impl$4(CrashDao_Impl crashDao, RoomSQLiteQuery statement) {
        this.this$0 = crashDao;
        this.val$statement = statement;
    }

    @Override
    public List<CrashWithReports> call() {
        Cursor cursor = DBUtil.query(this.this$0.__db, this.val$statement, false);
        try {
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int stacktraceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stacktrace");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            List<CrashEntity> crashes = new ArrayList<>(cursor.getCount());
            ArrayMap<String, ArrayList<ReportEntity>> reportsByCrash = new ArrayMap<>();
            while (cursor.moveToNext()) {
                CrashEntity crash = new CrashEntity(cursor.getString(uuidIndex), cursor.getString(stacktraceIndex), cursor.getLong(createdAtIndex));
                crashes.add(crash);
                reportsByCrash.put(crash.uuid, new ArrayList<>());
            }
            this.this$0.__fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(reportsByCrash);
            List<CrashWithReports> result = new ArrayList<>(crashes.size());
            for (CrashEntity crash : crashes) {
                result.add(new CrashWithReports(crash, reportsByCrash.get(crash.uuid)));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
