/*
 * Builds the ds_item_click analytics event from the clicked item, the condition and
 * caller-supplied extra params.
 */
package co.solvaza.library.objects

import unnamed.AnalyticsEvent

data class DsItemClickEvent(
    val itemName: String, val dsCondition: String,
    val extraInfo: Map<String, String>
) : AnalyticsEvent(
    name = "ds_item_click",
    params = mapOf(
        "item_name" to itemName, "ds_condition" to dsCondition
    ) + extraInfo
)
