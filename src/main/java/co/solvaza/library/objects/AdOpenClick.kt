/*
 * Builds the ad_open_click analytics event with the page name as its only parameter.
 */
package co.solvaza.library.objects

import unnamed.AnalyticsEvent

data class AdOpenClick(
    val pageName: String
) : AnalyticsEvent(
    name = "ad_open_click",
    params = mapOf(
        "page_name" to pageName
    )
)
