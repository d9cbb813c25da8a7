/*
 * Builds the ad_native_click analytics event; any extraInfo key named page_name replaces the page
 * name.
 */
package co.solvaza.library.objects

import unnamed.AnalyticsEvent

data class AdNativeClick(
    val pageName: String,
    val extraInfo: Map<String, String>
) : AnalyticsEvent(
    name = "ad_native_click",
    params = mapOf(
        "page_name" to pageName
    ) + extraInfo
)
