/*
 * Creates the first_session timestamp datetime metric for the first-session ping, with ping
 * lifetime.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.DatetimeMetricType

internal class FirstSessionTimestamp : Function0<DatetimeMetricType> {
    /**
     * Millisecond precision, so a stored time keeps its millisecond part rather than being cut to
     * whole seconds.
     */
    override fun invoke(): DatetimeMetricType = DatetimeMetricType(
            CommonMetricData(
                category = "first_session",
                name = "timestamp",
                sendInPings = listOf("first-session"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
    )
}
