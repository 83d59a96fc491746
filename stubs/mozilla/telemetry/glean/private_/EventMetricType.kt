// Stand-in for the telemetry SDK's mozilla.telemetry.glean.private_, which is not fetched here:
// events are kept in memory and sent nowhere.
package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.CommonMetricData

/**
 * The extra keys and values that an event carries.
 */
interface EventExtras {
    fun toExtraRecord(): Map<String, String>
}

/**
 * The extras of an event that takes none.
 */
class NoExtras : EventExtras {
    override fun toExtraRecord(): Map<String, String> = emptyMap()
}

/**
 * Records events in order; an event whose extras hold a key outside allowedExtraKeys is dropped.
 */
class EventMetricType<T : EventExtras>(
    private val meta: CommonMetricData,
    val allowedExtraKeys: List<String>
) {
    private val events = mutableListOf<Map<String, String>>()

    fun record(extra: T? = null) {
        if (meta.disabled) {
            return
        }
        val extras = extra?.toExtraRecord() ?: emptyMap()
        if (allowedExtraKeys.containsAll(extras.keys)) {
            events.add(extras)
        }
    }

    /**
     * Gives only the extras maps; Glean gives recorded events that also carry timestamp, category
     * and name.
     */
    fun testGetValue(): List<Map<String, String>>? = events.toList().ifEmpty { null }
}
