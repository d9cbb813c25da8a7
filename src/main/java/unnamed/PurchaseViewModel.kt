/*
 * Exposes the billing manager's SKU and purchase LiveData to a store screen and starts purchases
 * through that manager. Before buying, it chooses which owned subscription, if any, the new
 * purchase should replace. The factory builds this model whatever class is requested.
 */
package unnamed

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.objects.AugmentedSkuDetails
import com.android.billingclient.api.Purchase
import java.util.Locale
import androidx.lifecycle.AndroidViewModel as ApplicationViewModel

class PurchaseViewModel(app: Application, private val billingClientManager: BillingManager) :
    ApplicationViewModel(app) {

    /**
     * Both lists are the manager's own LiveData objects, so updates the manager posts reach
     * observers of this model.
     */
    val skuList: MutableLiveData<List<AugmentedSkuDetails>> = billingClientManager.skusWithSkuDetails
    val purchaseList: MutableLiveData<List<Purchase>> = billingClientManager.purchases

    fun buy(
        activity: Activity,
        skuDetails: AugmentedSkuDetails,
    ) {
        var oldSku: String? = null
        if (skuDetails.skuDetails.productType == "subs") {
            // For a subscription, this takes the last product of the first auto-renewing purchase;
            // with no such purchase or an empty product list, oldSku stays null.
            val oldPurchase = billingClientManager.purchases.value
                ?.firstOrNull { it.isAutoRenewing }
                ?.products
                ?.takeIf { it.isNotEmpty() }
                ?.last()
            oldSku = oldPurchase
        }

        // Lifetime products are bought without an old SKU to replace
        if (skuDetails.skuDetails.productId.uppercase(Locale.ROOT).contains(LIFE_TIME_SKU.uppercase(Locale.ROOT))
            && oldSku != null
        ) {
            billingClientManager.buy(activity, skuDetails, null)
        } else {
            // Non-lifetime subscriptions pass the renewing SKU found above, and other product
            // types pass null.
            billingClientManager.buy(activity, skuDetails, oldSku)
        }
    }
}

/** Makes the PurchaseViewModel of a store screen over the app's billing manager. */
class PurchaseViewModelFactory(private val app: Application, private val billingClientManager: BillingManager) :
    androidx.lifecycle.ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
        PurchaseViewModel(app, billingClientManager) as T
}
