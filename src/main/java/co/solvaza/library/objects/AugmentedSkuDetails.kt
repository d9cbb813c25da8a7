/*
 * Pairs Play Billing product details with the product's purchases and derives a purchase state
 * from the first purchase.
 */
package co.solvaza.library.objects

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

data class AugmentedSkuDetails(
    val skuDetails: ProductDetails,
    var purchases: List<Purchase>?,
    var localPremium: Boolean = false,
) {
    /**
     * Null when purchases is null or empty; inapp products read as Purchased, other types as
     * Subscribed or Cancelled by the auto-renewal flag.
     */
    val purchaseState: PurchaseStateInapp?
        get() = purchases?.getOrNull(0)?.let {
            if (skuDetails.productType == "inapp") {
                PurchaseStateInapp.Purchased
            } else {
                if (it.isAutoRenewing) {
                    PurchaseStateInapp.Subscribed
                } else {
                    PurchaseStateInapp.Cancelled
                }
            }
        }
}
