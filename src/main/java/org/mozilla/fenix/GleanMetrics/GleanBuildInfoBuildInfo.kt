/*
 * Supplies the build information handed to Glean, two identical build identifiers and a build time
 * fixed in GMT.
 */
package org.mozilla.fenix.GleanMetrics

import java.util.Calendar
import java.util.TimeZone

import mozilla.telemetry.glean.BuildInfo

internal class GleanBuildInfoBuildInfo : Function0<BuildInfo> {
    /**
     * Calendar months are zero-based, so the month argument is one less than the calendar month.
     */
    override fun invoke(): BuildInfo = BuildInfo(
            "2015977999",
            "2015977999",
            Calendar
                .getInstance(TimeZone.getTimeZone("GMT+0"))
                .apply { set(2024, 8, 6, 0, 39, 0) }
    )
}
