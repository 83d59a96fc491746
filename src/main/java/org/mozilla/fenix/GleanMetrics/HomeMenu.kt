/*
 * The settings-click event metric is created on the first call; every call returns that instance,
 * so records and reads agree.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras

object HomeMenu {
    private val settingsItemClickedValue: EventMetricType<NoExtras> by lazy(HomeMenuSettingsItemClicked())
    fun settingsItemClicked(): EventMetricType<NoExtras> = settingsItemClickedValue
}
