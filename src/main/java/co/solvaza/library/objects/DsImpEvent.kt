package co.solvaza.library.objects

import unnamed.AnalyticsEvent

/**
 * Keys in extraInfo win over ds_condition, since map plus keeps right-hand values.
 */
data class DsImpEvent(
    val dsCondition: String, val extraInfo: Map<String, String>,
) : AnalyticsEvent(
    eventName = "ds_imp", eventInfo = mapOf(
        "ds_condition" to dsCondition
    ) + extraInfo
)
