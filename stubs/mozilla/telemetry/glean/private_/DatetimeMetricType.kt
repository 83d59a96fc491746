// Stand-in for the telemetry SDK's mozilla.telemetry.glean.private_, which is not fetched here:
// values are kept in memory and sent nowhere.
package mozilla.telemetry.glean.private_

import java.util.Date
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.TimeUnit

/**
 * One point in time; each set replaces the last.
 */
class DatetimeMetricType(private val meta: CommonMetricData, timeUnit: TimeUnit) {
    private var value: Date? = null

    fun set(value: Date) {
        if (!meta.disabled) {
            // Kept at full precision; Glean truncates to timeUnit.
            this.value = value
        }
    }

    fun testGetValue(): Date? = value
}
