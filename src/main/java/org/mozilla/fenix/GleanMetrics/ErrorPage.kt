/*
 * Defines a single lazily built error_page event for the events ping. It takes one optional extra,
 * error_type, and is reached through visitedError().
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType

object ErrorPage {

    data class VisitedErrorExtra(
        val errorType: String? = null
    ) : EventExtras {
        /**
         * A null errorType yields an empty map, so the event is recorded without extras.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            errorType?.let { map["error_type"] = it }
            return map
        }
    }

    private val visitedErrorValue: EventMetricType<VisitedErrorExtra> by lazy { EventMetricType<VisitedErrorExtra>(
        CommonMetricData(
            category = "error_page",
            name = "visited_error",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = true
        ),
        listOf("error_type")
    )

    }
    fun visitedError(): EventMetricType<VisitedErrorExtra> = visitedErrorValue
}
