/*
 * Build info made once by GleanBuildInfoBuildInfo on first read, then reused.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.BuildInfo

object GleanBuildInfo {
    val buildInfo: BuildInfo by lazy(GleanBuildInfoBuildInfo())
}
