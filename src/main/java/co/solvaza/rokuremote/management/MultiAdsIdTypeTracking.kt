/*
 * Puts the type into the event name itself, so "banner" gives "ads_inter_banner", with no
 * parameters.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
data class MultiAdsIdTypeTracking(
    val type: String,
) : TrackingEvent("ads_inter_$type", emptyMap())
