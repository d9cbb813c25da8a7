package co.solvaza.library.views.directStore

import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.DsItemClickEvent
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.objects.VulcanInAppPurchase
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.base.CommonBaseActivity
import com.android.billingclient.api.Purchase
import unnamed.AnalyticsEvent
import unnamed.BaseRecyclerAdapter
import unnamed.BillingManager
import unnamed.PurchaseViewModel
import unnamed.logEventTracking

/**
 * The engine of a store screen (also BaseSkuListObserver): lists in adapter the products of the
 * store config of type dsType (BaseApplication.directStoreJsonConfig), in its order, each with
 * its IAP item (BaseApplication.iapItemJsonConfig), as billing loads them; a tap on a product
 * buys it (DsItemClickEvent). onSkuListUpdate gets all loaded products and those shown;
 * onPurchaseUpdated each purchase list billing reports. eventTracking is the purchase made here
 * (VulcanInAppPurchase), which the screen logs when it closes.
 */
abstract class DirectStoreTracker(
    val context: CommonBaseActivity,
    val adapter: BaseRecyclerAdapter<*>,
    val billingManager: BillingManager,
    val isTest: Boolean,
    val dsType: String,
    val listView: RecyclerView?,
    val className: String,
    val directStoreName: String,
    val autoShow: Boolean,
    val dsCondition: String,
    val extraInfo: Map<String, String> = mapOf(),
) {
    var eventTracking: AnalyticsEvent? = null
    private var clickedProduct: String? = null

    abstract fun onSkuListUpdate(fullSkuDetails: List<SkuInfo>, showingSkuDetails: List<SkuInfo>)

    abstract fun onPurchaseUpdated(purchaseList: List<Purchase>)

    fun start() {
        adapter.isTesting = isTest
        listView?.let { if (it.layoutManager == null) adapter.setRecycleView(it) else it.adapter = adapter }
        adapter.onItemClick = { _, item ->
            clickedProduct = item.sku.skuDetails.productId
            logEventTracking(DsItemClickEvent(item.sku.skuDetails.productId, dsCondition, extraInfo))
            PurchaseViewModel(context.application, billingManager).buy(context, item.sku)
        }
        billingManager.skusWithSkuDetails.observe(context) { updateList(it) }
        billingManager.purchases.observe(context) { purchases ->
            purchases.firstOrNull { clickedProduct in it.products }?.let {
                eventTracking = VulcanInAppPurchase(clickedProduct.orEmpty(), dsCondition, extraInfo, it.purchaseState.toString(), if (it.isAutoRenewing) "subs" else "inapp")
            }
            updateList(billingManager.skusWithSkuDetails.value.orEmpty())
            onPurchaseUpdated(purchases)
        }
    }

    private fun updateList(skus: List<AugmentedSkuDetails>) {
        val iapItems = IAPItem.getConfigList(BaseApplication.instance.iapItemJsonConfig)
        val full = skus.map { sku -> SkuInfo(sku, iapItems.firstOrNull { it.item == sku.skuDetails.productId }) }
        val storeConfig = StoreConfigItem.getStoreConfigList(BaseApplication.instance.directStoreJsonConfig).firstOrNull { it.type == dsType }
        val showing = storeConfig?.items.orEmpty().mapNotNull { id -> full.firstOrNull { it.sku.skuDetails.productId == id } }
        adapter.updateList(showing)
        onSkuListUpdate(full, showing)
    }
}
