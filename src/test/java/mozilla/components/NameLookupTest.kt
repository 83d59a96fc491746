/*
 * Checks, for both lookup classes, that stringValueOf maps every value in range to a distinct name
 * and returns the text "null" outside that range.
 */
package mozilla.components

import mozilla.components.service.fxa.manager.`ProgressState$EnumUnboxingLocalUtility`
import mozilla.components.support.base.`Component$EnumUnboxingLocalUtility`
import org.junit.Assert.assertEquals
import org.junit.Test

class NameLookupTest {
    @Test
    fun `component names run from 1 to 106, each distinct`() {
        val names = (1..106).map { `Component$EnumUnboxingLocalUtility`.stringValueOf(it) }
        assertEquals("BROWSER_DOMAINS", names.first())
        // Index 66 holds the name for 67, because the list starts at 1.
        assertEquals("LIB_CRASH_SENTRY_LEGACY", names[66])
        assertEquals("UI_WIDGETS", names.last())
        // Counts distinct non-"null" names; 106 means there are no gaps and no repeats.
        assertEquals(106, names.filter { it != "null" }.toSet().size)
        listOf(0, 107, -1).forEach { assertEquals("null", `Component$EnumUnboxingLocalUtility`.stringValueOf(it)) }
    }

    @Test
    fun `progress-state names run from 1 to 6, each distinct`() {
        val names = (1..6).map { `ProgressState$EnumUnboxingLocalUtility`.stringValueOf(it) }
        assertEquals(
            listOf("Initializing", "BeginningAuthentication", "CompletingAuthentication", "MigratingAccount", "RecoveringFromAuthProblem", "LoggingOut"),
            names
        )
        // Zero, one past the end and a negative value all fall outside the range.
        listOf(0, 7, -1).forEach { assertEquals("null", `ProgressState$EnumUnboxingLocalUtility`.stringValueOf(it)) }
    }
}
