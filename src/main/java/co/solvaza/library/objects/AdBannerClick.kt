/*
 * Builds the ad_banner_click analytics event; any extraInfo key named page_name replaces the page
 * name.
 */
package co.solvaza.library.objects

import unnamed.AnalyticsEvent

data class AdBannerClick(
    val pageName: String,
    val extraInfo: Map<String, String>
) : AnalyticsEvent(
    name = "ad_banner_click",
    params = mapOf(
        "page_name" to pageName
    ) + extraInfo
)
