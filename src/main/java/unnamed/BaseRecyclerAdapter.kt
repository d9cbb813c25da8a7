package unnamed

import android.view.View
import co.solvaza.library.objects.SkuInfo
import com.android.billingclient.api.BillingClient
import com.andexert.library.RippleView

/**
 * The stores' product list (also BaseDirectStoreAdapter): each row's price, billing period, name
 * and description are worked out here, with its flags: promoted, the free-trial period (null
 * without a trial), purchased, a subscription, the product that made the app premium, testing.
 * A row's tap reaches onItemClick, which the store's DirectStoreTracker sets to buy the product.
 */
abstract class BaseRecyclerAdapter<VH : BaseViewHolder> @JvmOverloads constructor(
    items: MutableList<SkuInfo> = ArrayList(),
    var isTesting: Boolean = false
) : ItemListAdapter<SkuInfo, VH>(items) {

    abstract fun onBindView(
        holder: VH, position: Int, item: SkuInfo, price: String, subscriptionPeriod: String, displayName: String,
        description: String, isPromoted: Boolean, freeTrialPeriod: String?, isPurchased: Boolean,
        isSubscription: Boolean, isPremium: Boolean, isTesting: Boolean
    )

    final override fun onBindView(holder: VH, position: Int, item: SkuInfo) {
        val details = item.sku.skuDetails
        onBindView(
            holder, position, item, details.getFormattedPrice(), details.getSubscriptionPeriod(), item.displayName,
            item.moreDescription, item.iapItem?.isPromoted == true, details.getFreeTrialPeriod().takeIf { details.isTrial() },
            !item.sku.purchases.isNullOrEmpty(), details.productType == BillingClient.ProductType.SUBS,
            item.sku.localPremium, isTesting
        )
    }

    /** action -1 is the row's own tap; the testing consume button (action 0) buys nothing. */
    fun onItemClick(position: Int, item: SkuInfo, action: Int) {
        if (action == -1) onItemClick?.invoke(position, item)
    }

    fun onItemClick(view: View, position: Int, item: SkuInfo) = onItemClick?.invoke(position, item)
}

/** A product row's ripple: reports the row's product as tapped. */
class SkuClickListener(private val adapter: BaseRecyclerAdapter<*>, private val position: Int, private val item: SkuInfo) :
    RippleView.OnRippleCompleteListener {
    override fun onComplete(rippleView: RippleView?) = adapter.onItemClick(position, item, -1)
}

/** A plan row's tap: selects the row and reports its product as tapped. */
class SkuItemClickListener(private val adapter: SkuSelectionAdapter, private val position: Int, private val item: SkuInfo) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.setSelectedPosition(position)
        adapter.onItemClick(position, item, -1)
    }
}
