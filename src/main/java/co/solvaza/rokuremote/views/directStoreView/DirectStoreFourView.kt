/*
 * Direct purchase store screen that supplies the views, adapters and injected managers a shared
 * store base class reads through overridden properties. When the SKU list updates, a single offer
 * gets a price line built from a remote-config template, and a cancel-anytime note is added only
 * for subscriptions. A lazily computed banner flag from the store configs decides between a header
 * image and the looping promo video. On phones the banner hides the video, while tablets always
 * show both. onStart starts the video and onStop stops it. setupView locks orientation and wires
 * the legal links, the optional rewarded-ad button and the continue link.
 */
package co.solvaza.rokuremote.views.directStoreView

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.SkuInfo
import co.solvaza.rokuremote.R
import com.andexert.library.RippleView
import com.google.android.gms.ads.rewarded.RewardItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdsManager
import unnamed.AdsManager2
import unnamed.BaseRecyclerAdapter
import unnamed.BenefitAdapter
import unnamed.BillingManager
import unnamed.SkuOfferAdapter as DirectStoreFourAdapter
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.VideoPreparedListener
import unnamed.convert
import unnamed.getColorRessource
import unnamed.getFormattedPrice
import unnamed.handleExecption
import unnamed.openUrlBrowser
import unnamed.toJsonArray

@AndroidEntryPoint
class DirectStoreFourView : Hilt_DirectStoreFourView() {
    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var localAdsManager: AdsManager2

    @Inject
    lateinit var localQuotaManager: QuotaManager

    @Inject
    lateinit var appManager: RemoteConfig2

    /**
     * The base class receives the object wrapped inside the injected AdsManager2, not the
     * AdsManager2 itself.
     */
    override val adsManager: AdsManager get() {
        return localAdsManager.wrappee
    }

    override val quotaManager: QuotaManager get() {
        return localQuotaManager
    }

    override val appsManager: RemoteConfig2 get() {
        return appManager
    }

    /**
     * Each access looks the view up again and installs a fresh two-column grid layout manager on
     * it.
     */
    override val benefitListView: RecyclerView get() {
        return findViewById<RecyclerView>(R.id.benefitListView).apply {
            layoutManager = GridLayoutManager(this@DirectStoreFourView, 2)
        }
    }

    /**
     * A new adapter is built on every read, using the benefit cell layout with the flag set to
     * true.
     */
    override val benefitAdapter: BenefitAdapter get() {
        return BenefitAdapter(this, R.layout.view_cell_benefit_3, true)
    }

    override val directStoreAdapter: BaseRecyclerAdapter<*>
        get() = DirectStoreFourAdapter(RemoteConfig.IS_XMAS.second as Boolean)

    override fun getLayoutResourceId() = layoutRes; private val layoutRes: Int
        get() = R.layout.activity_direct_store_5

    override val listView: RecyclerView get() {
        return findViewById(R.id.listView)
    }

    override val closeButtonView: RippleView
        get() = findViewById(R.id.closeButton)

    override val termTextView: AppCompatTextView
        get() = findViewById(R.id.termTextView)

    override val billingManager: BillingManager get() {
        return billingClientManager
    }

    override fun handleOnSkuListUpdate(fullSkuDetail: List<SkuInfo>, showingSkuDetail: List<SkuInfo>) {
        super.handleOnSkuListUpdate(fullSkuDetail, showingSkuDetail)
        // The price line and the cancel note appear only when exactly one SKU is shown; with zero
        // or several SKUs both are hidden.
        if (showingSkuDetail.size == 1) {
            // The note is visible when any shown product has type "subs", meaning a subscription.
            findViewById<AppCompatTextView>(R.id.cancelAnyTimeTextView).visibility = if (showingSkuDetail.map { it.sku.skuDetails.productType }.contains("subs")) VISIBLE else GONE
            findViewById<AppCompatTextView>(R.id.oneButtonPriceTextView).apply {
                visibility = AppCompatTextView.VISIBLE
                text =
                    (RemoteConfig.DIRECT_STORE_ONE_BUTTON_PRICE_TEXT_VIEW.second.convert<String>()).replace("\${price}", showingSkuDetail[0].sku.skuDetails.getFormattedPrice())
            }
        } else {
            findViewById<AppCompatTextView>(R.id.cancelAnyTimeTextView).visibility = GONE
            findViewById<AppCompatTextView>(R.id.oneButtonPriceTextView).visibility = GONE
        }
    }

    /**
     * Evaluated once per activity: storeConfigs is read as a JSON array and each item maps to true
     * only if its type is "direct" and enableBanner is true. The first such match is taken; with
     * no match the result is false. For example, [{"type":"direct","enableBanner":false}] gives
     * false.
     */
    private val bannerEnabled: Boolean by lazy {
        appManager.storeConfigs.let { it.toJsonArray().mapNotNull {
           val item =  it.asJsonObject
            if(item["type"].asString == "direct" && item["enableBanner"].asBoolean){
                true
            }else{
                null
            }
        } }.getOrNull(0) ?: false
    }

    override fun onStart() {
        super.onStart()
        // The video is hidden only on a phone with the banner enabled, and the check below is the
        // exact complement, so the video plays precisely when it is visible.
        findViewById<VideoView>(R.id.videoView).visibility = if(bannerEnabled && !isTablet()){
            GONE
        } else {
            VISIBLE
        }
        if(!bannerEnabled || isTablet()){
            val uri = "android.resource://" + packageName + "/" + R.raw.direct_store_v3
            // IllegalStateException thrown while setting up playback is passed to handleExecption
            // instead of crashing onStart.
            try {
                findViewById<VideoView>(R.id.videoView)?.setVideoURI(Uri.parse(uri))
                findViewById<VideoView>(R.id.videoView)?.start()
                findViewById<VideoView>(R.id.videoView)?.setOnPreparedListener(VideoPreparedListener(this))
            } catch (ex: IllegalStateException) {
                handleExecption(ex)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Playback is stopped whenever the screen leaves view; onStart sets the URI and starts it
        // again.
        findViewById<VideoView>(R.id.videoView)?.stopPlayback()
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // Phones are locked to portrait and tablets to landscape.
        requestedOrientation = if(!isTablet()) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        findViewById<RippleView>(R.id.termAndConditionsTextView).setOnRippleCompleteListener {
            handleClickPrivacyTerm("https://www.vendor.example/roku-remote-control/")
        }

        findViewById<RippleView>(R.id.privacyPolicyTextView).setOnRippleCompleteListener {
            handleClickPrivacyTerm("https://www.vendor.example/privacy-policy/")

        }
        findViewById<RippleView>(R.id.watchRewardsAdsButton)
            .apply {
                // The rewarded-ad button shows only when the launching intent carries
                // ENABLE_ADS_REWARDS as true, and it defaults to hidden.
                visibility =
                    if (intent.getBooleanExtra("ENABLE_ADS_REWARDS", false)) VISIBLE else GONE

            }.setOnRippleCompleteListener {
                // The listener is called back by viewAdsRewards to restore the button state.
                viewAdsRewards(RewardStateListener(this))
            }
        findViewById<AppCompatTextView>(R.id.continueVersionTxt).setOnClickListener {
            // Continuing simply finishes this activity, returning to whatever screen launched the
            // store.
            finish()
        }
        findViewById<AppCompatImageView>(R.id.headerImage).apply {
            // The header image replaces the video's visual role, so it shows on tablets or
            // whenever the banner is enabled.
            visibility = if(isTablet() || isBannerEnabled()) VISIBLE else GONE
        }
    }

    /**
     * The same url is passed as both the second and third argument to openUrlBrowser.
     */
    private fun handleClickPrivacyTerm(url: String) = openUrlBrowser(this, url, url)

    fun isBannerEnabled(): Boolean{
        return bannerEnabled
    }

    companion object {
        const val DEFAULT_FLAG2 = 0
    }

    /**
     * Callback typed as a function of reward item and completion flag that ignores both values.
     * Each time it runs, it resets the reward text color to black and re-enables the button. It
     * holds a direct reference to the activity.
     */
    class RewardStateListener(private val view: DirectStoreFourView) : (RewardItem?, Boolean) -> Unit {
        override fun invoke(item: RewardItem?, isCompleted: Boolean) {
            view.findViewById<AppCompatTextView>(R.id.adsRewardTextView)
                .setTextColor(view.getColorRessource(R.color.black))
            view.findViewById<RippleView>(R.id.watchRewardsAdsButton).isEnabled = true
        }

    }
}
