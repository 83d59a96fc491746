/*
 * Checks the app's metric definitions through testGetValue: disabled ones must read null after
 * recording, while first-session values, build info and home-menu clicks must read back what was
 * set.
 */
package org.mozilla.fenix.GleanMetrics

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MetricsTest {
    @Test
    fun `engine-tab kills are disabled and count nothing`() {
        EngineTab.kills["background"].add()
        // Null rather than 1 means the add was not counted.
        assertNull(EngineTab.kills["background"].testGetValue())
    }

    @Test
    fun `engine-tab foreground metrics are disabled and write only allowed keys`() {
        val extra = EngineTab.ForegroundMetricsExtra("1", "2", "3", "4", "5", "6", "7")
        assertEquals(7, extra.toExtraRecord().size)
        // All seven keys are allowed, so the null below cannot come from the event being dropped
        // for an unknown key.
        assertTrue(EngineTab.foregroundMetrics().allowedExtraKeys.containsAll(extra.toExtraRecord().keys))
        EngineTab.foregroundMetrics().record(extra)
        assertNull(EngineTab.foregroundMetrics().testGetValue())
    }

    @Test
    fun `engine-tab kill ages are disabled`() {
        EngineTab.killBackgroundAge().accumulateSamples(listOf(5L))
        EngineTab.killForegroundAge().accumulateSamples(listOf(7L))
        // Null for both means neither the 5 nor the 7 sample was kept.
        assertNull(EngineTab.killBackgroundAge().testGetValue())
        assertNull(EngineTab.killForegroundAge().testGetValue())
    }

    @Test
    fun `error-page visits are disabled and a null error type leaves the key out`() {
        assertEquals(mapOf("error_type" to "ssl"), ErrorPage.VisitedErrorExtra("ssl").toExtraRecord())
        // Without an error type, the map is empty rather than holding a key with a null value.
        assertTrue(ErrorPage.VisitedErrorExtra().toExtraRecord().isEmpty())
        ErrorPage.visitedError().record(ErrorPage.VisitedErrorExtra("ssl"))
        assertNull(ErrorPage.visitedError().testGetValue())
    }

    @Test
    fun `first-session attribution is set and read back`() {
        FirstSession.adgroup().set("group")
        FirstSession.campaign().set("campaign")
        FirstSession.creative().set("creative")
        FirstSession.distributionId().set("distribution")
        FirstSession.network().set("network")
        // The value ends in 123 ms, so the equality below shows nothing finer than a second was
        // lost.
        val now = Date(1_700_000_000_123L)
        FirstSession.timestamp().set(now)
        assertEquals(
            listOf("group", "campaign", "creative", "distribution", "network"),
            listOf(FirstSession.adgroup(), FirstSession.campaign(), FirstSession.creative(), FirstSession.distributionId(), FirstSession.network())
                .map { it.testGetValue() }
        )
        assertEquals(now, FirstSession.timestamp().testGetValue())
    }

    @Test
    fun `build info gives its version and build time in GMT`() {
        val info = GleanBuildInfo.buildInfo
        assertEquals("2015977999", info.versionCode)
        assertEquals("2015977999", info.versionName)
        // Cloned so that changing the time zone below does not alter the Calendar inside the
        // cached build info.
        val built = info.buildDate.clone() as Calendar
        // GMT makes the fields independent of the time zone of the machine running the test.
        built.timeZone = TimeZone.getTimeZone("GMT")
        assertEquals(
            listOf(2024, Calendar.SEPTEMBER, 6, 0, 39),
            listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE).map { built.get(it) }
        )
    }

    @Test
    fun `home-menu settings clicks are recorded`() {
        HomeMenu.settingsItemClicked().record()
        // One record with no extras gives a list holding one empty map; both calls reach the same
        // cached metric.
        assertEquals(listOf(emptyMap<String, String>()), HomeMenu.settingsItemClicked().testGetValue())
    }
}
