/*
 * A paid-upgrade store screen (an Activity, since it sets orientation, reads its intent and
 * finishes itself) that hands its base class injected billing, ads, quota and config managers and
 * builds the list of purchasable products. setupView runs first: it fixes orientation, fills the
 * benefit list, wires the legal links and the rewarded-ad button, then waits for the started state
 * to decide from quota and a show counter whether to close. directStoreAdapter merges products the
 * user already owns with the configured store items. onStart plays a looping bundled video when no
 * banner applies, and onStop halts it.
 */
package co.solvaza.rokuremote.views.directStoreView.engagement

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference

import com.andexert.library.RippleView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.rewarded.RewardItem

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import unnamed.AdsManager
import unnamed.AdsManager2 as AdsManagerWrapper
import unnamed.RemoteConfig2 as AppManager
import unnamed.BaseRecyclerAdapter as BaseDirectStoreAdapter
import unnamed.BenefitAdapter
import unnamed.IconListAdapter as BenefitListAdapter
import unnamed.BillingManager as BillingClientManager
import unnamed.SubscriptionPlanAdapter as DirectStoreAdapter
import unnamed.QuotaManager
import unnamed.RemoteConfig as RemoteConfigKeys
import unnamed.checkNull
import unnamed.getColorRessource
import unnamed.handleExecption
import unnamed.immutableListOf
import unnamed.openWebPage
import unnamed.toJsonArray

@AndroidEntryPoint
class DSEngagementTwoView : Hilt_DSEngagementTwoView() {

    @Inject
    lateinit var billingClientManager: BillingClientManager

    @Inject
    lateinit var localAdsManager: AdsManagerWrapper

    @Inject
    lateinit var localQuotaManager: QuotaManager

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var mySharePreference: MySharePreference

    // Taken from the first store config: true only when its type is "direct" and enableBanner is set
    private val bannerEnabled by lazy {
        (appManager.storeConfigs.toJsonArray().mapNotNull {
            it.asJsonObject
        }.map {
            // Non-matching entries become null rather than being filtered out, so index 0 still
            // means the first config; e.g. [{direct,false},{direct,true}] maps to [null,true], and
            // getOrNull(0) yields null, so the result is false.
            if (it["type"].asString == "direct" && it["enableBanner"].asBoolean) {
                true
            } else null
        }.getOrNull(DEFAULT_INDEX) ?: false)
    }

    fun isBannerEnabled(): Boolean {
        return bannerEnabled
    }

    override fun getLayoutResourceId() = layoutRes; private val layoutRes: Int
        get() = R.layout.ds_engagement_1_v1

    /**
     * The benefit list is filled by a BenefitListAdapter in setupView instead of through this
     * property.
     */
    override val benefitAdapter: BenefitAdapter?
        get() = null

    override val appsManager: AppManager
        get() = appManager

    /**
     * Hands the base class the AdsManager held inside the wrapper, not the wrapper itself.
     */
    override val adsManager: AdsManager
        get() = localAdsManager.wrappee

    override val quotaManager: QuotaManager
        get() = localQuotaManager

    override val billingManager: BillingClientManager
        get() = billingClientManager

    /**
     * The getter builds a fresh adapter on every access; the store and IAP configs come from the
     * first element of each default value in RemoteConfigKeys.
     */
    override val directStoreAdapter: BaseDirectStoreAdapter<*>
        get() {
            val arrStoreConfigs = RemoteConfigKeys.STORE_CONFIG.second.toString().toJsonArray()
            val tempDirectoryStoreList = StoreConfigItem.getDirectStoreConfig(arrStoreConfigs[0].toString())
            val arrIAPItemConfigs = RemoteConfigKeys.IAP_ITEM_CONFIG.second.toString().toJsonArray()
            val tempIAPList = IAPItem.getConfigList(arrIAPItemConfigs[0].toString())

            return DirectStoreAdapter().apply {
                // Pairs each SKU detail known to billing with the IAP item whose item equals its
                // productId, or with null when none matches; the whole list is null while billing
                // has not published details.
                val skuInfoList = billingClientManager.skusWithSkuDetails.value
                    ?.map { skuDetailsItem ->
                        SkuInfo(
                            skuDetailsItem,
                            tempIAPList.firstOrNull {
                                !checkNull(it) && !checkNull(skuDetailsItem)
                                        && !checkNull(skuDetailsItem.skuDetails)
                                        && it.item == skuDetailsItem.skuDetails.productId
                            }
                        )
                    }
                // Owned purchase products come first, then configured store items; distinct drops
                // repeats and SkuInfoFinder drops ids with no SkuInfo. E.g. owned ["a"] plus store
                // ["a","b"] gives ["a","b"], and only ["a"] if "b" has no details; a null
                // skuInfoList empties the list.
                this.oriPrices = (
                    (billingClientManager.purchases.value.orEmpty().asSequence()
                        .filter(PurchaseHasProducts)
                        .flatMap(PurchaseProductsMapper)
                            + tempDirectoryStoreList?.items.orEmpty()
                            )
                        .distinct()
                        .mapNotNull(SkuInfoFinder(skuInfoList))
                        .toList()
                        .toMutableList()
                )
            }
        }

    override val listView: RecyclerView
        get() = findViewById(R.id.listView)

    override val closeButtonView: RippleView
        get() = findViewById(R.id.closeButton)

    /**
     * Each access looks the view up again and turns off nested scrolling.
     */
    override val benefitListView: RecyclerView?
        get() = findViewById<RecyclerView>(R.id.benefitListView).apply {
            this.isNestedScrollingEnabled = false
        }

    override val termTextView: AppCompatTextView
        get() = findViewById(R.id.termTextView)

    override fun handleOnSkuListUpdate(fullSkuDetail: List<SkuInfo>, showingSkuDetail: List<SkuInfo>) {
        super.handleOnSkuListUpdate(fullSkuDetail, showingSkuDetail)
        // The cancel-anytime label shows only when exactly one product is displayed and it is a
        // subscription; with zero or several it stays hidden.
        if (showingSkuDetail.size == 1) {
            findViewById<AppCompatTextView>(R.id.cancelAnyTimeTextView).let {
                it.isVisible = (showingSkuDetail[0].sku.skuDetails.productType == BillingClient.ProductType.SUBS)
            }
        } else {
            findViewById<AppCompatTextView>(R.id.cancelAnyTimeTextView).let {
                it.isVisible = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The same condition gates playback below: phones with the banner enabled show neither
        // video nor playback.
        findViewById<VideoView>(R.id.videoView).isVisible = !isBannerEnabled() || isTablet()
        if (!isBannerEnabled() || isTablet()) {
            val uri: Uri = Uri.parse(StringBuilder().also {
                it.append("android.resource://").append(packageName)
                it.append("/${R.raw.direct_store_v3}")
            }.toString())

            try {
                findViewById<VideoView>(R.id.videoView)?.let { videoView ->
                    videoView.setVideoURI(uri)
                    videoView.start()

                    // Looping can only be set on the MediaPlayer handed over once preparation
                    // completes.
                    videoView.setOnPreparedListener { it.isLooping = true }
                }
            } catch (e: IllegalStateException) {
                // An IllegalStateException from the VideoView is passed to handleExecption so
                // onStart carries on.
                e.handleExecption()
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Playback stops whenever the screen leaves the foreground; onStart sets the URI and
        // starts again.
        findViewById<VideoView?>(R.id.videoView)?.stopPlayback()
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // Tablets are locked to landscape, phones to portrait.
        requestedOrientation = if (isTablet()) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        BenefitListAdapter(this, R.layout.benefit_2_list_item).let { adapterItem ->
            benefitListView?.let { recyclerView ->
                if (recyclerView.layoutManager == null) {
                    adapterItem.setRecycleView(recyclerView)
                } else {
                    recyclerView.adapter = adapterItem
                }
            }
            adapterItem.updateList(
                immutableListOf(
                    getString(R.string.low_latency_short),
                    getString(R.string.feature_nolimits),
                    getString(R.string.remove_ads_short),
                    getString(R.string.new_ui_short)
                )
            )

            findViewById<RippleView>(R.id.termAndConditionsTextView).apply {
                setOnRippleCompleteListener {
                    context.openWebPage("https://legal.example/terms_of_service.html")
                }
            }

            findViewById<RippleView>(R.id.privacyPolicyTextView).apply {
                setOnRippleCompleteListener {
                    context.openWebPage("https://legal.example/privacy_policy.html")
                }
            }

            findViewById<RippleView>(R.id.watchRewardsAdsButton).apply {
                // The reward button appears only when the launching intent sets
                // ENABLE_ADS_REWARDS; a missing extra counts as false.
                isVisible = intent.getBooleanExtra("ENABLE_ADS_REWARDS", false)
                this.setOnRippleCompleteListener {
                    viewAdsRewards(
                        RewardEarnedListener(this@DSEngagementTwoView)
                    )
                }
            }

            findViewById<AppCompatImageView>(R.id.headerImage).run {
                // Shown on tablets or when the banner is enabled.
                this.isVisible = isTablet() || isBannerEnabled()
            }

            findViewById<TextView?>(R.id.closeText)?.apply {
                this.visibility = View.INVISIBLE
            }

            // Runs once the lifecycle reaches started. Having quota closes the store at once.
            // Otherwise a positive modifiedDirectStoreCount caps showings: with max 3 and current
            // counts 0 to 3 the countdown runs 3,2,1,0 and each visit increments, then at 4 it is
            // -1 and the screen closes with RESULT_CODE_STORE_IS_SHOWN. A null or non-positive cap
            // leaves the counter untouched.
            lifecycleScope.launchWhenStarted {
                if (localQuotaManager.hasQuota()) {
                    finish()
                } else {
                    appManager.let { appSettings ->
                        appSettings.modifiedDirectStoreCount?.takeIf {
                            it > 0
                        }?.let { maxCount ->
                            val countDown = maxCount - appSettings.directStoreCurrentCount
                            if (countDown < 0) {
                                setResult(RESULT_CODE_STORE_IS_SHOWN)
                                finish()
                            } else {
                                appSettings.directStoreCurrentCount += 1
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Index of the store config entry read for the banner flag.
         */
        private const val DEFAULT_INDEX = 0
        /**
         * Result returned when the screen closes because the show cap was passed.
         */
        const val RESULT_CODE_STORE_IS_SHOWN = android.app.Activity.RESULT_FIRST_USER
    }

    /**
     * Keeps only purchases that are non-null and carry a product list.
     */
    object PurchaseHasProducts : (Purchase) -> Boolean {
        override fun invoke(it: Purchase): Boolean {
            return !checkNull(it) && !checkNull(it.products)
        }

    }

    object PurchaseProductsMapper : (Purchase) -> List<String> {
        override fun invoke(it: Purchase): List<String> = it.products
    }

    class SkuInfoFinder(private val skuInfoList: List<SkuInfo>?) : (Any) -> SkuInfo? {
        /**
         * Compares with equals, so only string ids equal to a productId match; a null list yields
         * null for every id.
         */
        override fun invoke(sku: Any): SkuInfo? = skuInfoList?.firstOrNull { it.sku.skuDetails.productId == sku }
    }

    /**
     * Called after a rewarded ad ends: recolours the reward text to the primary colour and
     * re-enables the button, ignoring the reward item and the server flag.
     */
    class RewardEarnedListener(private val view: DSEngagementTwoView) : (RewardItem?, Boolean) -> Unit {
        override fun invoke(p1: RewardItem?, listenedForServerId: Boolean) {
            view.findViewById<AppCompatTextView>(R.id.adsRewardTextView).setTextColor(view.getColorRessource(R.color.primary))
            view.findViewById<RippleView>(R.id.watchRewardsAdsButton).isEnabled = true
        }
    }
}
