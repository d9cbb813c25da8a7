/*
 * Builds the ds_imp analytics event from a condition plus caller-supplied extra params.
 */
package co.solvaza.library.objects

import unnamed.AnalyticsEvent

data class DsImpEvent(
    val dsCondition: String, val extraInfo: Map<String, String>,
) : AnalyticsEvent(
    name = "ds_imp", params = mapOf(
        "ds_condition" to dsCondition
    ) + extraInfo
)
