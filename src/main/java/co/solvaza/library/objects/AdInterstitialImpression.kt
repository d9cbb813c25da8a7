/*
 * Builds the ad_inter_impr analytics event; extraInfo is added after ads_condition, so it wins on
 * duplicate keys.
 */
package co.solvaza.library.objects

import unnamed.AnalyticsEvent

data class AdInterstitialImpression(
    val adsCondition: String,
    val extraInfo: Map<String, String>
) : AnalyticsEvent(
    name = "ad_inter_impr",
    params = mapOf(
        "ads_condition" to adsCondition
    ) + extraInfo
)
