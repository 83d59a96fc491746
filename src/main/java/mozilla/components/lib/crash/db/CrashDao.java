/*
 * Room turns these declarations into the SQL for the crash store: each insert returns the new
 * row's id, the query is live, and deleteAll empties crashes only.
 */
package mozilla.components.lib.crash.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

/**
 * Reads and writes the crash store; CrashDao_Impl implements it.
 */
@Dao
public interface CrashDao {
    @Insert
    long insertCrash(CrashEntity crashEntity);

    @Insert
    long insertReport(ReportEntity reportEntity);

    @Transaction
    @Query("SELECT * FROM crashes ORDER BY created_at DESC")
    LiveData<List<CrashWithReports>> getCrashesWithReports();

    @Query("DELETE FROM crashes")
    void deleteAll();
}
