/*
 * A Function0 that creates the first_session creative string metric; it is reported only in the
 * first-session ping and, with ping lifetime, dropped once that ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

internal class FirstSessionCreative : Function0<StringMetric> {
    override fun invoke(): StringMetric = StringMetric(
            CommonMetricData(
                category = "first_session",
                name = "creative",
                sendInPings = listOf("first-session"),
                lifetime = Lifetime.PING,
                disabled = false
            )
    )
}
