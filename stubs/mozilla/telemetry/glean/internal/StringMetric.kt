// Stand-in for the telemetry SDK's mozilla.telemetry.glean.internal, which is not fetched here:
// values are kept in memory and sent nowhere.
package mozilla.telemetry.glean.internal

/**
 * One text value; each set replaces the last.
 */
class StringMetric(private val meta: CommonMetricData) {
    private var value: String? = null

    fun set(value: String) {
        if (!meta.disabled) {
            // Stored whole here; Glean truncates overlong strings.
            this.value = value
        }
    }

    fun testGetValue(): String? = value
}
