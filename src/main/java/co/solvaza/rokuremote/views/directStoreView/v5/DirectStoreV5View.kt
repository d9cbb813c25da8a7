/*
 * A store screen that hands injected billing, ads, quota and remote-config managers plus its own
 * views to the generated base class, which drives the offer list. When the base class reports a
 * new SKU list, a price line appears only for a single offer. A window-layout flow tracked while
 * the screen is started moves a guideline on foldable postures. onStart and onStop start and stop
 * a bundled video unless banner mode applies on a phone. setupView wires the legal links and the
 * reward-ad button, whose callback recolours a text and re-enables the button.
 */
package co.solvaza.rokuremote.views.directStoreView.v5

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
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
import co.solvaza.rokuremote.customViews.SFCompactW400TextView
import com.andexert.library.RippleView
import com.google.android.gms.ads.rewarded.RewardItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdsManager2
import unnamed.BaseRecyclerAdapter
import unnamed.BenefitAdapter
import unnamed.BillingManager
import unnamed.DensityUtils
import unnamed.getFormattedPrice
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.RippleCompleteListenerV5
import unnamed.SkuOfferAdapter
import unnamed.VideoPreparedListener
import unnamed.convert
import unnamed.getColorRessource
import unnamed.handleExecption
import unnamed.toJsonArray

@AndroidEntryPoint
class DirectStoreV5View : Hilt_DirectStoreV5View() {

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var localAdsManager: AdsManager2

    @Inject
    lateinit var localQuotaManager: QuotaManager

    @Inject
    lateinit var appManager: RemoteConfig2

    /**
     * Exposes the wrapped instance held by the injected AdsManager2, not the wrapper itself.
     */
    override val adsManager get() = localAdsManager.wrappee

    override val appsManager get() = appManager

    /**
     * A getter with no backing field, so every read builds a new BenefitAdapter.
     */
    override val benefitAdapter get() = BenefitAdapter(this, R.layout.benefit_text_view_v5, false)

    /**
     * Every read looks the view up again and assigns it a fresh two-column GridLayoutManager.
     */
    override val benefitListView: RecyclerView get() {
        return findViewById<RecyclerView>(R.id.benefitListView).apply {
            layoutManager = GridLayoutManager(this@DirectStoreV5View, 2)
        }
    }

    override val billingManager get() = billingClientManager

    override val closeButtonView: RippleView get() {
        return findViewById(R.id.closeButton)
    }

    override val directStoreAdapter: BaseRecyclerAdapter<*> get() {
        // The remote value is cast to Boolean; any other type throws ClassCastException here.
        return SkuOfferAdapter(RemoteConfig.IS_XMAS.second as Boolean)
    }

    override val listView: RecyclerView get() {
        return findViewById(R.id.listView)
    }

    override val quotaManager get() = localQuotaManager

    override val termTextView: AppCompatTextView get() {
        return findViewById<SFCompactW400TextView>(R.id.termTextView)
    }

    // True when a "direct" store config has the banner enabled
    val isBannerEnabled: Boolean by lazy {
        // Computed once on first read. Every entry is mapped, but only the first "direct" entry
        // with enableBanner true counts; with no such entry the result is false.
        appManager.storeConfigs.toJsonArray().mapNotNull {
            val config = it.asJsonObject
            if (config["type"].asString == "direct" && config["enableBanner"].asBoolean) {
                true
            } else {
                null
            }
        }.getOrNull(0) ?: false
    }

    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>,
        showingSkuDetail: List<SkuInfo>,
    ) {
        super.handleOnSkuListUpdate(fullSkuDetail, showingSkuDetail)

        // Exactly one visible SKU shows the price line; zero or several hide both texts.
        when(showingSkuDetail.size) {
            1 -> {
                val sku = showingSkuDetail[DEFAULT_INDEX].sku.skuDetails
                findViewById<AppCompatTextView>(R.id.cancelAnyTimeTextView).apply {
                    // The cancel-any-time hint only shows for products whose type is "subs".
                    visibility = if (sku.productType == "subs") View.VISIBLE else View.GONE
                }
                findViewById<AppCompatTextView>(R.id.oneButtonPriceTextView).apply {
                    visibility = View.VISIBLE
                    // The remote template's literal "${price}" token is replaced, so "Only
                    // ${price}" with a formatted price of "$4.99" becomes "Only $4.99".
                    text = RemoteConfig.DIRECT_STORE_ONE_BUTTON_PRICE_TEXT_VIEW.second.convert<String>().replace(
                        "\${price}",
                        sku.getFormattedPrice(),
                    )
                }
            }
            else -> {
                findViewById<AppCompatTextView>(R.id.cancelAnyTimeTextView).apply {
                    visibility = View.GONE
                }
                findViewById<AppCompatTextView>(R.id.oneButtonPriceTextView).apply {
                    visibility = View.GONE
                }
            }
        }


    }

    /**
     * The layout id is read through a private getter.
     */
    override fun getLayoutResourceId() = layoutRes; private val layoutRes: Int
        get() = R.layout.activity_direct_store_v5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch(Dispatchers.Main) {
            // Collection starts each time the screen reaches STARTED and is cancelled when it
            // drops below it, so posture changes are only handled while visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                WindowInfoTracker.getOrCreate(this@DirectStoreV5View)
                    .windowLayoutInfo(this@DirectStoreV5View)
                    .collect { layoutInfo ->
                        val newState = layoutInfo.displayFeatures.isNotEmpty()
                        DensityUtils.updateScreenOrientation(this@DirectStoreV5View, newState)

                        if (layoutInfo.displayFeatures.isEmpty()) {
                            findViewById<Guideline>(R.id.guidelineDsV5).setGuidelinePercent(0.43f)
                        } else {
                            // If features exist but none is a FoldingFeature, the guideline keeps
                            // its previous percent.
                            val feature = layoutInfo.displayFeatures
                                .filterIsInstance<FoldingFeature>()
                                .firstOrNull() ?: return@collect
                            // A tabletop posture puts the guideline at the middle (0.5); other
                            // fold postures keep 0.43.
                            findViewById<Guideline>(R.id.guidelineDsV5).setGuidelinePercent(if (DensityUtils.isTabletTop(feature)) 0.5f else 0.43f)
                        }
                    }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        findViewById<VideoView>(R.id.videoView).apply {
            // The video is hidden only for banner mode on a non-tablet; the same check below skips
            // playback.
            visibility = if (isBannerEnabled && !isTablet) View.GONE else View.VISIBLE
        }

        if (isBannerEnabled && !isTablet) {
            return
        }

        // Points at the bundled raw video resource in this app's own package.
        val uri = Uri.parse("android.resource://$packageName/${R.raw.direct_store_v3}")
        // Only IllegalStateException is passed to handleExecption; other exceptions propagate.
        try {
            findViewById<VideoView>(R.id.videoView)?.setVideoURI(uri)
            findViewById<VideoView>(R.id.videoView)?.start()
            findViewById<VideoView>(R.id.videoView)?.setOnPreparedListener(VideoPreparedListener(this))
        } catch (e: IllegalStateException) {
            handleExecption(e)
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart, which sets the URI again, so playback restarts each time the screen
        // becomes visible.
        findViewById<VideoView>(R.id.videoView)?.stopPlayback()
    }

    override fun setupView(
        binding: ViewDataBinding?,
        savedInstanceState: Bundle?,
    ) {
        findViewById<RippleView>(R.id.termAndConditionsTextView)
            .setOnRippleCompleteListener(RippleCompleteListenerV5(this, 0))

        findViewById<RippleView>(R.id.privacyPolicyTextView)
            .setOnRippleCompleteListener(RippleCompleteListenerV5(this, 1))

        // Without the extra the reward button stays hidden.
        val showRewardAdsButton = intent.getBooleanExtra("ENABLE_ADS_REWARDS", false)
        findViewById<RippleView>(R.id.watchRewardsAdsButton).apply {
            visibility = if (showRewardAdsButton) View.VISIBLE else View.GONE
            // The listener is attached even when the button is hidden; this activity's
            // RewardEarnedCallback is passed as its third argument.
            setOnRippleCompleteListener(RippleCompleteListenerV5(this@DirectStoreV5View, 2, RewardEarnedCallback(this@DirectStoreV5View)))
        }

        // On tablets the header shows together with the video; on phones it replaces the video in
        // banner mode.
        findViewById<AppCompatImageView>(R.id.headerImage).visibility =
            if (isTablet || isBannerEnabled) View.VISIBLE else View.GONE
    }


    companion object {
        /**
         * Index of the only SKU when exactly one is shown.
         */
        const val DEFAULT_INDEX = 0

    }

    /**
     * A Function2 that ignores both the reward item and the flag. Whenever it runs, it recolours
     * the reward text and re-enables the watch-ads button.
     */
    class RewardEarnedCallback(private val view: DirectStoreV5View) :
        Function2<RewardItem?, Boolean, Unit> {
        override fun invoke(p1: RewardItem?, p2: Boolean) {
            view.findViewById<AppCompatTextView>(R.id.adsRewardTextView)
                .setTextColor(
                    getColorRessource(
                        view,
                        R.color.y_76_ffd700,
                    ),
                )
            view.findViewById<RippleView>(R.id.watchRewardsAdsButton).isEnabled = true
        }
    }
}
