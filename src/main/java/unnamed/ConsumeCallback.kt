/*
 * Receives the Boolean result of consuming a purchase, logs it, and on success removes that
 * purchase, matched by token, from the cached SKU purchases and then reloads the SKU list.
 */
package unnamed

import co.solvaza.library.objects.SkuInfo
import com.android.billingclient.api.Purchase

internal class ConsumeCallback(
    private val skuInfo: SkuInfo, private val viewModel: PurchaseConsumer, private val purchase: Purchase
) : Function1<Boolean, Unit> {
    override fun invoke(consumeResult: Boolean) {
        AppUtils.showLog("consume result: $consumeResult")
        // A false result only logs, so the cache and the list stay as they were.
        if (consumeResult) {
            // Drop the consumed purchase from the cached SKU purchases
            skuInfo.sku.purchases = skuInfo.sku.purchases?.filter { it.purchaseToken != purchase.purchaseToken }?.toMutableList()
            viewModel.skuListOwner.reloadSkuList()
        }
    }
}
