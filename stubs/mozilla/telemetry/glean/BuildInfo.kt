// Stand-in for the telemetry SDK's mozilla.telemetry.glean, which is not fetched here: the members
// that the metric definitions use.
package mozilla.telemetry.glean

import java.util.Calendar

/**
 * The application's build as the telemetry SDK reports it.
 */
data class BuildInfo(val versionCode: String, val versionName: String, val buildDate: Calendar)
