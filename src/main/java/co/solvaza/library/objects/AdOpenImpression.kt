/*
 * Builds the ad_open_impr analytics event with the page name as its only parameter.
 */
package co.solvaza.library.objects

import unnamed.AnalyticsEvent

data class AdOpenImpression(
    val pageName: String
) : AnalyticsEvent(
    name = "ad_open_impr",
    params = mapOf(
        "page_name" to pageName
    )
)
