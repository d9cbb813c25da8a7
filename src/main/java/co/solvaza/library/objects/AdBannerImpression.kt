/*
 * Builds the ad_banner_impr analytics event; any extraInfo key named page_name replaces the page
 * name.
 */
package co.solvaza.library.objects

import unnamed.AnalyticsEvent

data class AdBannerImpression(
    val pageName: String,
    val extraInfo: Map<String, String>
) : AnalyticsEvent(
    name = "ad_banner_impr",
    params = mapOf(
        "page_name" to pageName
    ) + extraInfo
)
