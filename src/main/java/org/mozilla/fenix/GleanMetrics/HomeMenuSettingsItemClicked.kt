/*
 * Factory for the home_menu settings_item_clicked event. It carries no extras and is sent in the
 * events ping. It is created enabled, with disabled = false. Each invoke call builds a new
 * instance, so callers wrap it in a lazy delegate.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras

internal class HomeMenuSettingsItemClicked : Function0<EventMetricType<NoExtras>> {
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
            CommonMetricData(
                category = "home_menu",
                name = "settings_item_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
    )
}
