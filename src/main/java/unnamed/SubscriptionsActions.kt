package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.library.objects.SkuInfo
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.views.settingView.SubscriptionsActivity
import com.andexert.library.RippleView

/**
 * The manage-subscription screen's products (item_store_subcription rows): name, description, the
 * price or, once bought, the purchase state; "click to cancel" under an auto-renewing purchase opens
 * that product's Play subscription page. A row's tap goes to onItemClick (the store buys it).
 */
class SubscriptionsAdapter(private val activity: SubscriptionsActivity) :
    BaseRecyclerAdapter<SubscriptionsAdapter.ViewHolder>() {

    init {
        handleOnItemClick = false
    }

    override fun getLayoutResourceId(): Int = R.layout.item_store_subcription

    override fun onCreateViewHolder(view: View): ViewHolder = ViewHolder(view)

    override fun onBindView(
        holder: ViewHolder, position: Int, item: SkuInfo, price: String, subscriptionPeriod: String, displayName: String,
        description: String, isPromoted: Boolean, freeTrialPeriod: String?, isPurchased: Boolean,
        isSubscription: Boolean, isPremium: Boolean, isTesting: Boolean
    ) {
        val view = holder.itemView
        view.findViewById<AppCompatImageView>(R.id.skuIcon).setBackgroundResource(item.icon)
        view.findViewById<AppCompatTextView>(R.id.skuTextView).text = displayName
        view.findViewById<AppCompatTextView>(R.id.descriptionTextView).text = description
        view.findViewById<AppCompatTextView>(R.id.priceTextView).text =
            if (isPurchased) item.sku.purchaseState?.name.orEmpty() else price
        view.findViewById<AppCompatTextView>(R.id.clickToCancel).apply {
            visibility = if (item.sku.purchases.orEmpty().any { it.isAutoRenewing }) View.VISIBLE else View.GONE
            setOnClickListener {
                activity.startActivity(activity.billingManager.getOpenPlayStoreIntent(item.sku.skuDetails.productId))
            }
        }
        (view as RippleView).setOnRippleCompleteListener(SkuClickListener(this, position, item))
    }

    class ViewHolder(view: View) : BaseViewHolder(view)
}

/** The manage-subscription buttons: 0 opens Play's subscriptions page, 1 how to cancel, 2 goes back. */
class SubscriptionsClickListener(private val activity: SubscriptionsActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        vibrator(activity)
        when (action) {
            0 -> activity.startActivity(activity.billingManager.getOpenPlayStoreIntent(null))
            1 -> openUrlBrowser(activity, "https://support.google.com/googleplay/answer/7018481", "How to cancel")
            else -> activity.finish()
        }
    }
}

/** The manage-subscription links: 0 opens the terms and conditions, 1 the privacy policy. */
class SubscriptionsRippleCompleteListener(private val activity: SubscriptionsActivity, private val action: Int) :
    RippleView.OnRippleCompleteListener {
    override fun onComplete(rippleView: RippleView?) {
        if (action == 0) activity.openTermAndConditionsURL() else activity.openPolicyURL()
    }
}
