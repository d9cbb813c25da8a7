/*
 * Builds the ds_close analytics event; any extraInfo key named ds_condition replaces the given
 * condition.
 */
package co.solvaza.library.objects

import unnamed.AnalyticsEvent

data class DsCloseEvent(val dsCondition: String, val extraInfo: Map<String, String>) :
    AnalyticsEvent(
        name = "ds_close",
        params = mapOf(
            "ds_condition" to dsCondition
        ) + extraInfo
    )
