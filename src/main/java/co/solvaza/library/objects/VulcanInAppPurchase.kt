/*
 * Builds the "vulcan_in_app_purchase" analytics event from the four purchase fields, then adds
 * extraInfo last, so its entries replace any key already set.
 */
package co.solvaza.library.objects

import unnamed.AnalyticsEvent

data class VulcanInAppPurchase(
  val itemName: String,
  val dsCondition: String,
  val extraInfo: Map<String, String>,
  val paymentState: String,
  val purchaseType: String
) : AnalyticsEvent(
  "vulcan_in_app_purchase",
  mapOf(
    "item_name" to itemName,
    "ds_condition" to dsCondition,
    "payment_state" to paymentState,
    "purchase_type" to purchaseType
  ) + extraInfo
)
