/*
 * An in-app store screen that supplies its injected ad, quota, remote-config and billing managers,
 * plus its list, adapter and button views, to the inherited base screen. When the base delivers a
 * SKU list update, the override shows a price line only when exactly one SKU is displayed. In
 * setupView, the ripple click listeners are wired with codes 0 to 2, and either a header image or
 * a looping video is chosen from the tablet check and a lazily computed banner flag. While the
 * screen is started, window layout changes move a guideline for foldable devices. onStart starts
 * the video and onStop stops it.
 */
package co.solvaza.rokuremote.views.directStoreView

import android.net.Uri
import android.os.Bundle
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker

import co.solvaza.library.objects.SkuInfo
import co.solvaza.rokuremote.R

import com.andexert.library.RippleView
import com.google.android.gms.ads.rewarded.RewardItem

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AdsManager
import unnamed.AdsManager2
import unnamed.BaseRecyclerAdapter
import unnamed.BenefitAdapter
import unnamed.BillingManager
import unnamed.SkuOfferAdapter as DirectStoreAdapter
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.RippleClickListener
import unnamed.VideoPreparedListener
import unnamed.convert
import unnamed.getColorRessource
import unnamed.getFormattedPrice
import unnamed.handleExecption
import unnamed.isTabletTop
import unnamed.toJsonArray
import unnamed.updateScreenOrientation

class DirectStoreTwoView : Hilt_DirectStoreTwoView() {

    companion object {
        /**
         * Base for the ripple click codes: terms is 0, privacy policy is 1 and the reward ads
         * button is 2.
         */
        const val DEFAULT_CODE = 0
    }


    @Inject
    lateinit var localAdsManager: AdsManager2

    @Inject
    lateinit var localQuotaManager: QuotaManager

    @Inject
    lateinit var appManager: RemoteConfig2

    @Inject
    lateinit var billingClientManager: BillingManager

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_direct_store_v2
    }

    override val adsManager: AdsManager get() {
        // Hands the base the AdsManager that AdsManager2 wraps, not AdsManager2 itself.
        return localAdsManager.getWrappee()
    }

    override val appsManager: RemoteConfig2 get() {
        return appManager
    }

    override val billingManager: BillingManager get() {
        return billingClientManager
    }

    override val quotaManager: QuotaManager get() {
        return localQuotaManager
    }

    override val listView: RecyclerView get() {
        return findViewById(R.id.listView)
    }

    /**
     * Each read builds a new adapter; the second element of the IS_XMAS pair is cast to Boolean,
     * so a value of any other type throws ClassCastException.
     */
    override val directStoreAdapter: BaseRecyclerAdapter<*> get() {
        return DirectStoreAdapter(
            RemoteConfig.IS_XMAS.second as Boolean
        )
    }

    override val benefitAdapter: BenefitAdapter get() {
        return BenefitAdapter(this, R.layout.item_benefit_ds , true)
    }

    /**
     * Ad reward callback that ignores both arguments and always turns the reward text to the
     * positive color and re-enables the watch button.
     */
    class RewardEarnedHandler(private val view: DirectStoreTwoView) : (RewardItem?, Boolean) -> Unit {
        override fun invoke(p1: RewardItem?, p2: Boolean) {
            view.findViewById<AppCompatTextView>(R.id.adsRewardTextView)
                .setTextColor(getColorRessource(view, R.color.positive))
            view.findViewById<RippleView>(R.id.watchRewardsAdsButton)
                .setEnabled(true)
        }
    }



    override val benefitListView: RecyclerView get() {
        // Each read looks the view up and gives it a new two-column grid layout manager before
        // returning it.
        val recyclerView = findViewById<RecyclerView>(R.id.benefitListView)
        findViewById<RecyclerView>(R.id.benefitListView).layoutManager = GridLayoutManager(this , 2)
        return recyclerView
    }

    override val closeButtonView: RippleView get() {
        return findViewById(R.id.closeButton)
    }

    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>, showingSkuDetail: List<SkuInfo>
    ) {
        super.handleOnSkuListUpdate(fullSkuDetail, showingSkuDetail)

        // With exactly one shown SKU, the price line is filled; for example, a template "${price}
        // per month" becomes the SKU's formatted price followed by " per month". Cancel-anytime is
        // shown only for the "subs" product type.
        if (showingSkuDetail.size == 1) {
            val skuDetail = showingSkuDetail[0].sku.skuDetails
            findViewById<AppCompatTextView>(R.id.cancelAnyTimeTextView).isVisible = skuDetail.productType == "subs"
            findViewById<AppCompatTextView>(R.id.oneButtonPriceTextView).isVisible = true
            findViewById<AppCompatTextView>(R.id.oneButtonPriceTextView).text = RemoteConfig.DIRECT_STORE_ONE_BUTTON_PRICE_TEXT_VIEW.second.convert<String>().replace("\${price}", skuDetail.getFormattedPrice())
        } else {
            // Zero or several shown SKUs hide both single-offer lines.
            findViewById<AppCompatTextView>(R.id.cancelAnyTimeTextView).isVisible = false
            findViewById<AppCompatTextView>(R.id.oneButtonPriceTextView).isVisible = false
        }
    }

    override val termTextView: AppCompatTextView get() {
        return findViewById(R.id.termTextView)
    }

    // True when a "direct" store config has its banner enabled
    private val hasDirectBanner: Boolean by lazy {
        // Computed once on first access: each config maps to whether it is "direct" with its
        // banner enabled, only true values are kept, and the first one is taken, so the result is
        // true if any config matches and false for an empty array.
        appManager.storeConfigs.toJsonArray().map { jsonElement ->
            val jsonObject = jsonElement.asJsonObject
            val type = jsonObject.get("type").asString
            type == "direct" && jsonObject.get("enableBanner").asBoolean
        }.filter { it }.getOrElse(0) { false }
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        findViewById<RippleView>(R.id.termAndConditionsTextView).setOnRippleCompleteListener(
            RippleClickListener(
                this, DEFAULT_CODE
            )
        )
        findViewById<RippleView>(R.id.privacyPolicyTextView).setOnRippleCompleteListener(
            RippleClickListener(
                this, DEFAULT_CODE + 1
            )
        )
        // The reward button appears only when the launching intent sets ENABLE_ADS_REWARDS; a
        // missing extra counts as false.
        findViewById<RippleView>(R.id.watchRewardsAdsButton).isVisible = intent.getBooleanExtra("ENABLE_ADS_REWARDS" , false)
        findViewById<RippleView>(R.id.watchRewardsAdsButton).setOnRippleCompleteListener(
            RippleClickListener(this, DEFAULT_CODE + 2)
        )
        // Header image shows on tablets or whenever the direct banner is enabled.
        findViewById<AppCompatImageView>(R.id.headerImage).isVisible = isTablet() || hasDirectBanner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.lifecycleScope.launch(Dispatchers.Main) {
            // Collection runs only while at least STARTED; it is cancelled on stop and restarted
            // on the next start, so the guideline follows fold changes without leaking.
            this@DirectStoreTwoView.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                WindowInfoTracker.getOrCreate(this@DirectStoreTwoView)
                    .windowLayoutInfo(this@DirectStoreTwoView).collect { layoutInfo ->
                        updateScreenOrientation(layoutInfo.displayFeatures.isNotEmpty())
                        if (layoutInfo.displayFeatures.isEmpty()) {
                            // No display features puts the guideline at 43% of the layout.
                            findViewById<Guideline>(R.id.guidelineDsV2).setGuidelinePercent(0.43f)
                        } else {
                            // Only a FoldingFeature moves the guideline, to 50% in tabletop
                            // posture and 43% otherwise; features with no fold leave it where it
                            // was.
                            layoutInfo.displayFeatures.firstOrNull { it is FoldingFeature }
                                ?.let { feat ->
                                    val foldingFeat = feat as FoldingFeature
                                    findViewById<Guideline>(R.id.guidelineDsV2).setGuidelinePercent(if (isTabletTop(foldingFeat)) 0.5f else 0.43f)
                                }
                        }
                    }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val videoView = findViewById<VideoView>(R.id.videoView)
        // Equivalent to the condition below: a phone with the banner hides the video and skips
        // playback, while a tablet with the banner shows and plays it.
        videoView.isVisible = !(hasDirectBanner && !isTablet())

        if (hasDirectBanner.not() || isTablet()) {
            // Addresses the raw video resource by id inside this app's package.
            val video = Uri.parse("android.resource://$packageName/${R.raw.direct_store_v3}")
            try {
                videoView?.setVideoURI(video)
                videoView?.start()
                videoView?.setOnPreparedListener(VideoPreparedListener(this))
            } catch (ex: IllegalStateException) {
                handleExecption(ex)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Playback stops on leaving the screen; onStart sets the URI and starts it again on
        // return.
        findViewById<VideoView>(R.id.videoView)?.stopPlayback()
    }

}
