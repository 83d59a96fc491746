// Stand-in for the telemetry SDK's mozilla.telemetry.glean.internal, which is not fetched here:
// the members that the metric definitions use.
package mozilla.telemetry.glean.internal

/**
 * The settings that every metric shares; a disabled metric records nothing.
 */
data class CommonMetricData(
    val category: String,
    val name: String,
    val sendInPings: List<String>,
    val lifetime: Lifetime,
    val disabled: Boolean
)

/**
 * Glean also has APPLICATION and USER lifetimes.
 */
enum class Lifetime { PING }

enum class TimeUnit { MILLISECOND }
