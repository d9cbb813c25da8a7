/*
 * Sends "quota_limit_reach" with "type" plus the extraInfo entries, where an extraInfo "type" key
 * replaces the given type.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class QuotaLimitReached(type: String, extraInfo: Map<String, String> = hashMapOf()) :
    TrackingEvent("quota_limit_reach", mapOf("type" to type) + extraInfo)
