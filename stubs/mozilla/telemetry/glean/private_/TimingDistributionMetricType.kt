// Stand-in for the telemetry SDK's mozilla.telemetry.glean.private_, which is not fetched here:
// samples are kept in memory and sent nowhere.
package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.TimeUnit

/**
 * Durations in timeUnit, kept in the order they were accumulated.
 */
class TimingDistributionMetricType(private val meta: CommonMetricData, timeUnit: TimeUnit) {
    private val samples = mutableListOf<Long>()

    fun accumulateSamples(samples: List<Long>) {
        if (!meta.disabled) {
            this.samples.addAll(samples)
        }
    }

    /**
     * Raw samples here; Glean returns DistributionData with buckets, sum and count.
     */
    fun testGetValue(): List<Long>? = samples.toList().ifEmpty { null }
}
