/*
 * Builds the ad_open_show_full analytics event with the page name as its only parameter.
 */
package co.solvaza.library.objects

import unnamed.AnalyticsEvent

data class AdOpenShowFull(
    val pageName: String
) : AnalyticsEvent(
    name = "ad_open_show_full",
    params = mapOf(
        "page_name" to pageName
    )
)
