/*
 * Declares the engine_tab telemetry metrics: a labeled kill counter, an event recorded with tab
 * counts and background time, and two millisecond timing distributions of tab age at kill. Each
 * metric except the label template is built lazily on first access, then handed back as the same
 * instance by its property or getter. Every metric here is constructed with disabled = true. Event
 * extras reach Glean through toExtraRecord, whose map keys have to match the allowed-key list
 * given to the event constructor.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.LabeledMetricType
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

object EngineTab {

    // Counter used as the per-label sub-metric of the labeled "kills" metric.
    internal val killsLabel = CounterMetric(CommonMetricData(
            category = "engine_tab",
            name = "kills",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = true
        ))
    /**
     * Splits kill counts across the two static labels, "background" and "foreground", and uses
     * killsLabel as the counter each label is based on, so category, name, ping and lifetime are
     * repeated identically in both.
     */
    val kills: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType<CounterMetric>(
            disabled = true,
            category = "engine_tab",
            lifetime = Lifetime.PING,
            name = "kills",
            labels = setOf(
                "background", "foreground"
            ),
            sendInPings = listOf("metrics"),
            subMetric = killsLabel
        )
    }



    data class ForegroundMetricsExtra(
        val backgroundActiveTabs: String? = null,
        val backgroundCrashedTabs: String? = null,
        val backgroundTotalTabs: String? = null,
        val foregroundActiveTabs: String? = null,
        val foregroundCrashedTabs: String? = null,
        val foregroundTotalTabs: String? = null,
        val timeInBackground: String? = null
    ) : EventExtras {
        /**
         * Only non-null fields become entries, so an unset extra is left out rather than sent
         * empty. For example, ForegroundMetricsExtra(timeInBackground = "1200") yields just
         * {"time_in_background": "1200"}. Numbers must be turned into strings by the caller.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            backgroundActiveTabs?.let { map["background_active_tabs"] = it }
            backgroundCrashedTabs?.let { map["background_crashed_tabs"] = it }
            backgroundTotalTabs?.let { map["background_total_tabs"] = it }
            foregroundActiveTabs?.let { map["foreground_active_tabs"] = it }
            foregroundCrashedTabs?.let { map["foreground_crashed_tabs"] = it }
            foregroundTotalTabs?.let { map["foreground_total_tabs"] = it }
            timeInBackground?.let { map["time_in_background"] = it }
            return map
        }
    }

    /**
     * The seven allowed extra keys mirror, one for one, the keys written by
     * ForegroundMetricsExtra.toExtraRecord.
     */
    private val foregroundMetricsValue: EventMetricType<ForegroundMetricsExtra> by lazy { EventMetricType<ForegroundMetricsExtra>(
        CommonMetricData(
            category = "engine_tab",
            name = "foreground_metrics",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = true
        ),
        listOf("background_active_tabs", "background_crashed_tabs", "background_total_tabs", "foreground_active_tabs", "foreground_crashed_tabs", "foreground_total_tabs", "time_in_background")
    )

    }
    fun foregroundMetrics(): EventMetricType<ForegroundMetricsExtra> = foregroundMetricsValue

    /**
     * Ages are recorded in milliseconds into the metrics ping and cleared when that ping is sent,
     * because the lifetime is PING.
     */
    private val killBackgroundAgeValue: TimingDistributionMetricType by lazy { TimingDistributionMetricType(
        CommonMetricData(
            category = "engine_tab",
            name = "kill_background_age",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = true
        ),
        TimeUnit.MILLISECOND
    )

    }
    fun killBackgroundAge(): TimingDistributionMetricType = killBackgroundAgeValue

    private val killForegroundAgeValue: TimingDistributionMetricType by lazy { TimingDistributionMetricType(
        CommonMetricData(
            category = "engine_tab",
            name = "kill_foreground_age",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = true
        ),
        TimeUnit.MILLISECOND
    )

    }
    fun killForegroundAge(): TimingDistributionMetricType = killForegroundAgeValue
}
