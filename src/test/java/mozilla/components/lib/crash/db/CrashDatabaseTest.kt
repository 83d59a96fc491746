/*
 * Tests the crash DAO against a Robolectric database. Writes go through offMain and reads through
 * Latest, and clear empties both tables before each test. The live query is checked for order, for
 * attached reports, for refreshing after every write and for more than 999 crashes.
 */
package mozilla.components.lib.crash.db

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashDatabaseTest {
    /**
     * A single thread, so blocks submitted one after another run in that order.
     */
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * The shared instance from get, not a fresh database per test.
     */
    private val database = CrashDatabase.get(RuntimeEnvironment.getApplication())
    private val dao = database.crashDao()

    // Room refuses queries on the main thread, which is the test's own thread here.
    private fun <T> offMain(block: () -> T): T = worker.submit(Callable { block() }).get()

    // Keeps observing, so that every value the LiveData gives after a change is seen.
    private class Latest<T>(live: LiveData<T>) : Observer<T> {
        private var last: T? = null

        init {
            // LiveData needs a main-thread observer; the test runs on Robolectric's main thread,
            // so this call is allowed.
            live.observeForever(this)
        }

        override fun onChanged(value: T) {
            last = value
        }

        fun await(accept: (T) -> Boolean): T {
            repeat(1000) {
                // Runs queued main-looper tasks, which is where LiveData delivers the values the
                // query computed on another thread.
                shadowOf(Looper.getMainLooper()).idle()
                last?.let { if (accept(it)) return it }
                Thread.sleep(10)
            }
            throw AssertionError("no matching value; last one: $last")
        }
    }

    @Before
    fun clear() = offMain { database.clearAllTables() }

    @Test
    fun `insertCrash returns the new row id and keeps uuids unique`() {
        val first = offMain { dao.insertCrash(CrashEntity("a", "trace a", 1)) }
        // crashes has a text key, so insert returns SQLite's separate rowid; if first is 1, the
        // next is 2.
        assertEquals(first + 1, offMain { dao.insertCrash(CrashEntity("b", "trace b", 2)) })
        try {
            offMain { dao.insertCrash(CrashEntity("a", "again", 3)) }
            fail("a second crash with the same uuid was stored")
        } catch (e: ExecutionException) {
            assertTrue(e.cause is SQLiteConstraintException)
        }
        // Newest created_at comes first, so b at 2 precedes a at 1; the failed insert added
        // nothing.
        assertEquals(listOf("trace b", "trace a"), Latest(dao.getCrashesWithReports()).await { it.size == 2 }.map { it.crash.stacktrace })
    }

    @Test
    fun `insertReport returns the new row id`() {
        offMain { dao.insertCrash(CrashEntity("a", "trace", 1)) }
        val first = offMain { dao.insertReport(ReportEntity(null, "a", "service", "r1")) }
        val second = offMain { dao.insertReport(ReportEntity(null, "a", "service", "r2")) }
        assertEquals(first + 1, second)
        val reports = Latest(dao.getCrashesWithReports()).await { it.size == 1 }.single().reports
        // Expects the reports in insertion order, each carrying the id its insert returned.
        assertEquals(listOf(first to "r1", second to "r2"), reports.map { it.id to it.reportId })
    }

    @Test
    fun `crashes come newest first with their reports, again after each change`() {
        offMain {
            // created_at values 1, 3 and 2 are inserted out of order, so the result order must
            // come from sorting, not from insertion.
            dao.insertCrash(CrashEntity("old", "trace", 1))
            dao.insertCrash(CrashEntity("new", "trace", 3))
            dao.insertCrash(CrashEntity("mid", "trace", 2))
            dao.insertReport(ReportEntity(null, "mid", "service", "r1"))
        }
        val crashes = Latest(dao.getCrashesWithReports())
        val first = crashes.await { it.size == 3 }
        assertEquals(listOf("new", "mid", "old"), first.map { it.crash.uuid })
        assertEquals(listOf(0, 1, 0), first.map { it.reports.size })

        offMain { dao.insertReport(ReportEntity(null, "old", "service", "r2")) }
        // Only a report was written, yet a new list arrives because reports is tracked; old, at
        // created_at 1, sorts last.
        val updated = crashes.await { it.last().reports.isNotEmpty() }
        assertEquals("r2", updated.last().reports.single().reportId)
    }

    @Test
    fun `past 999 crashes every report is still attached`() {
        offMain {
            database.runInTransaction {
                for (i in 0 until 1000) {
                    dao.insertCrash(CrashEntity("c$i", "trace", i.toLong()))
                    dao.insertReport(ReportEntity(null, "c$i", "service", "r$i"))
                }
            }
        }
        // 1000 crash uuids exceed the 999 bound parameters that SQLite allows by default; every
        // crash must still get its report.
        val crashes = Latest(dao.getCrashesWithReports()).await { it.size == 1000 }
        // For c42, dropping the first letter gives 42, so the test expects r42.
        crashes.forEach { assertEquals("r" + it.crash.uuid.drop(1), it.reports.single().reportId) }
    }

    @Test
    fun `deleteAll removes every crash`() {
        offMain {
            dao.insertCrash(CrashEntity("a", "trace", 1))
            dao.insertCrash(CrashEntity("b", "trace", 2))
        }
        val crashes = Latest(dao.getCrashesWithReports())
        crashes.await { it.size == 2 }
        offMain { dao.deleteAll() }
        // An empty list must arrive after deleteAll; a timeout here means the delete was never
        // observed.
        crashes.await { it.isEmpty() }
    }
}
