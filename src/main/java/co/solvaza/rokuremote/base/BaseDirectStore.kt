/*
 * Builds the bottom-up purchase screen on the common direct-store activity. Subclasses supply the
 * views, managers and optional benefit list. In onCreate it selects the main store configs, fills
 * the benefit list from a remote JSON array and arms a timer for the hidden close button. SKU
 * updates rewrite the terms text from the subscription SKUs and the first in-app SKU, and any
 * purchase closes the screen. viewAdsRewards shows a rewarded ad and then lowers or resets quota
 * usage before deciding whether to close.
 */
package co.solvaza.rokuremote.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.directStore.CommonDirectStoreActivity
import com.andexert.library.RippleView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.gson.JsonParser
import java.util.Timer
import unnamed.AdsManager
import unnamed.DirectStoreCloseListener
import unnamed.ItemListAdapter
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.Settings
import unnamed.UiThreadTimerTask
import unnamed.convert
import unnamed.handleExecption
import unnamed.toJsonObject

abstract class BaseDirectStore : CommonDirectStoreActivity() {
    abstract val appsManager: RemoteConfig2
    abstract val closeButtonView: RippleView
    abstract val termTextView: AppCompatTextView
    abstract val quotaManager: QuotaManager
    abstract val adsManager: AdsManager
    abstract val benefitAdapter: ItemListAdapter<String, *>?
    abstract val benefitListView: RecyclerView?

    var closeTimer: Timer? = null

    /**
     * Store testing mode follows the global purchase-testing setting.
     */
    override fun getIsTestingDirectStore(): Boolean = Settings.TESTING_PURCHASE

    override fun isBottomUpActivity(): Boolean {
        return true
    }

    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>,
        showingSkuDetail: List<SkuInfo>
    ) {
        // Subscription SKUs all go into the terms text, but only the first one-time in-app SKU
        // does, if there is one.
        val subSkus = showingSkuDetail.filter {
            it.sku.skuDetails.productType == BillingClient.ProductType.SUBS
        }
        val otpSku =
            showingSkuDetail.firstOrNull { it.sku.skuDetails.productType == BillingClient.ProductType.INAPP }

        // handler term text
        val terms = RemoteConfig.getTermText(
            list = subSkus,
            info = otpSku,
            context = this
        )
        termTextView.text = terms
        directStoreAdapter
    }

    // automatically when payment successful, back to old activity
    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        // An empty purchase list leaves the store open; any purchase at all closes it.
        if (purchaseList.isNotEmpty()) {
            finish()
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        intent.getBooleanExtra("KEY_AT_LAUNCH", false)
        // Main store configs are chosen as the active ones each time the store is created.
        appsManager.storeConfigs = appsManager.mainStoreConfigs

        benefitAdapter?.let { adapter ->
            benefitListView?.let {
                // With no layout manager yet, the list is handed to the adapter's setRecycleView;
                // otherwise the adapter is attached directly.
                if (it.layoutManager == null) {
                    adapter.setRecycleView(it)
                } else {
                    it.adapter = adapter
                }
            }

            // The remote value must be a JSON array of strings, e.g. ["A","B"] gives the list [A,
            // B]; a non-string element throws at asString.
            val items = JsonParser.parseString(
                RemoteConfig.DIRECT_STORE_BENEFIT_LIST.second.convert<String>()
            ).asJsonArray

            val list = (0 until items.size()).map {
                items.get(it).asString
            }.toMutableList()
            adapter.updateList(list)
        }

        with(closeButtonView) {
            // Any earlier timer is cancelled and dropped before a new one is made, so a second
            // onCreate cannot leave two tasks pending.
            visibility = View.GONE
            closeTimer?.cancel()
            closeTimer?.purge()
            closeTimer = null
            closeTimer = Timer()
            // The delay is read from remote config as milliseconds.
            closeTimer?.schedule(
                UiThreadTimerTask(this@BaseDirectStore),
                RemoteConfig.TIME_TO_SHOW_CLOSE_DS_BUTTON.second.convert<Long>()
            )
            setOnRippleCompleteListener(
                DirectStoreCloseListener(
                    this@BaseDirectStore,
                )
            )
        }
    }

    override fun onDestroy() {
        // Cancelling here keeps the timer task from running after the activity is gone.
        closeTimer?.cancel()
        closeTimer?.purge()
        closeTimer = null
        super.onDestroy()
    }

    fun viewAdsRewards(onRewardEarned: (RewardItem?, Boolean) -> Unit) {
        adsManager.showAdsRewards(
            activity = this@BaseDirectStore,
            onRewardEarned = { rewardItem, isDismissed ->
                onRewardEarned(rewardItem, isDismissed)
                // Without a quota type every quota limit is reset and the store stays open
                val quotaTypeName = intent.getStringExtra("RESET_QUOTA_TYPE")
                if (quotaTypeName.isNullOrEmpty()) {
                    quotaManager.resetQuotaLimit()
                    return@showAdsRewards
                } else {
                    try {
                        // The remote value is a JSON object of quota type names to amounts, e.g.
                        // {"x":3} with RESET_QUOTA_TYPE "x" lowers "x" usage by 3; a missing key
                        // makes asInt throw, and the catch falls back to resetting every quota.
                        val value = appsManager.ads_rewards_quota_reset.convert<String>()
                        val map = value.toJsonObject()
                        val jValue = map.get(quotaTypeName)
                        val decreaseAmount = jValue.asInt
                        quotaManager.decreaseQuotaUsage(quotaTypeName, decreaseAmount)
                    } catch (e: Exception) {
                        quotaManager.resetQuotaLimit()
                        e.handleExecption()
                    }
                }
                if (rewardItem != null && !isDismissed) {
                    return@showAdsRewards
                }
                finish()
            })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
