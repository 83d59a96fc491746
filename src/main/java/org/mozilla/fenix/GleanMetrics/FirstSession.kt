/*
 * Exposes first-session attribution strings and a timestamp as lazily created metrics. Each lazy
 * delegate is handed a fresh factory object as its initializer. The metric is therefore built on
 * the first getter call and reused on every later call.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private_.DatetimeMetricType

object FirstSession {

    private val adgroupValue: StringMetric by lazy(FirstSessionAdgroup())
    fun adgroup(): StringMetric = adgroupValue

    private val campaignValue: StringMetric by lazy(FirstSessionCampaign())
    fun campaign(): StringMetric = campaignValue

    private val creativeValue: StringMetric by lazy(FirstSessionCreative())
    fun creative(): StringMetric = creativeValue

    private val distributionIdValue: StringMetric by lazy(FirstSessionDistributionId())
    fun distributionId(): StringMetric = distributionIdValue

    private val networkValue: StringMetric by lazy(FirstSessionNetwork())
    fun network(): StringMetric = networkValue

    private val timestampValue: DatetimeMetricType by lazy(FirstSessionTimestamp())
    fun timestamp(): DatetimeMetricType = timestampValue
}
