// Stand-in for the telemetry SDK's mozilla.telemetry.glean.internal, which is not fetched here:
// values are kept in memory and sent nowhere.
package mozilla.telemetry.glean.internal

/**
 * A count that adds up what is added; it stays null until something is added.
 */
class CounterMetric(private val meta: CommonMetricData) {
    private var value: Int? = null

    fun add(amount: Int = 1) {
        if (!meta.disabled) {
            // Any amount is added here; Glean ignores amounts below one.
            value = (value ?: 0) + amount
        }
    }

    fun testGetValue(): Int? = value
}
