// Stand-in for the telemetry SDK's mozilla.telemetry.glean.private_, which is not fetched here:
// only counters are used as sub-metrics.
package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime

/**
 * One sub-metric for each label; a label outside labels is counted under "__other__".
 */
class LabeledMetricType<T>(
    private val disabled: Boolean,
    private val category: String,
    private val lifetime: Lifetime,
    private val name: String,
    private val labels: Set<String>,
    private val sendInPings: List<String>,
    private val subMetric: T
) {
    private val subMetrics = mutableMapOf<String, T>()

    operator fun get(label: String): T {
        val key = if (label in labels) label else "__other__"
        return subMetrics.getOrPut(key) {
            // Only counters are built here; Glean also labels booleans and strings.
            when (subMetric) {
                is CounterMetric -> {
                    @Suppress("UNCHECKED_CAST")
                    CounterMetric(CommonMetricData(category, "$name/$key", sendInPings, lifetime, disabled)) as T
                }
                else -> throw UnsupportedOperationException("only counters can be labeled")
            }
        }
    }
}
