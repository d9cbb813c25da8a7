/*
 * A second purchase screen that follows the same pattern: injected services, lists and adapters
 * are exposed through overridden properties, and single-SKU price labels are filled from a
 * remote-config template. The store-config banner flag, computed once, decides on phones whether
 * the header image or the bundled video is shown; tablets always get both. setupView hides the
 * close text and launches CloseTextDelayAction in a lifecycle coroutine. The benefits list uses a
 * two-column grid, and the offer adapter takes a remote Xmas flag. onStart guards video playback
 * with a catch of IllegalStateException.
 */
package co.solvaza.rokuremote.views.directStoreView

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.SkuInfo
import co.solvaza.rokuremote.R
import com.andexert.library.RippleView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdsManager
import unnamed.AdsManager2
import unnamed.AppUtils
import unnamed.BaseRecyclerAdapter
import unnamed.BenefitAdapter
import unnamed.BillingManager
import unnamed.DirectStoreThreeClickListener
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.CloseTextDelayAction
import unnamed.VideoPreparedListener
import unnamed.SkuOfferAdapter as XmasDirectStoreAdapter
import unnamed.getFormattedPrice

@AndroidEntryPoint

class DirectStoreThreeView : Hilt_DirectStoreThreeView() {

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var localQuotaManager: QuotaManager

    @Inject
    lateinit var localAdsManager: AdsManager2

    @Inject
    lateinit var appManager: RemoteConfig2

    override val adsManager: AdsManager
        get() = localAdsManager.wrappee

    override val billingManager: BillingManager
        get() = billingClientManager

    override val listView: RecyclerView
        get() = findViewById<RecyclerView>(R.id.listView)

    override val benefitListView: RecyclerView
        get() = findViewById<RecyclerView?>(R.id.benefitListView)!!.apply {
            this.setLayoutManager(GridLayoutManager(this@DirectStoreThreeView, 2))
        }

    override
    val directStoreAdapter : BaseRecyclerAdapter<*>
        get() {
            // The unchecked cast throws ClassCastException if the remote IS_XMAS value is not a
            // Boolean.
            val isXmas = RemoteConfig.IS_XMAS.second as Boolean
            return XmasDirectStoreAdapter(isXmas)
        }

    override
    val benefitAdapter : BenefitAdapter
        get() {
            return BenefitAdapter(this, R.layout.list_item_four_benefit_with_image, true)
        }

    override
    val termTextView : AppCompatTextView
        get() {
            return findViewById<AppCompatTextView>(R.id.termTextView)
        }

    override
    val closeButtonView : RippleView
        get() {
            return findViewById<RippleView>(R.id.closeButton)
        }

    override
    val appsManager : RemoteConfig2
        get() {
            return appManager
        }

    override
    val quotaManager : QuotaManager
        get() {
            return localQuotaManager
        }

    /**
     * Lazy, so the store configs are parsed on first read only and later reads reuse the result.
     */
    val bannerEnabled: Boolean by lazy {
        AppUtils.toJsonArray(appManager.getStoreConfigs())
            .map { it.getAsJsonObject() }
            .filterIsInstance(JsonObject::class.java)
            .map {
                // Every config object is mapped to true or null, and only the first entry is kept.
                // So [{"type":"direct","enableBanner":true}] gives true, while a list whose first
                // object has another type gives false. An empty list also falls back to false.
                if (
                    it["type"].asString == "direct" &&
                    it["enableBanner"].asBoolean
                ) {
                    true
                } else
                    null
            }.getOrNull(0) ?: false
    }

    /**
     * getLayoutResourceId returns the private layoutRes, which always resolves to
     * view_direct_store_three.
     */
    override fun getLayoutResourceId() = layoutRes; private val layoutRes: Int
        get() {
            return R.layout.view_direct_store_three
        }


    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // Phones get portrait and tablets get landscape.
        requestedOrientation = if (!isTablet()) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }


        // Indexes 0, 1 and 2 tell the shared listener type which control fired: terms, privacy or
        // rewards.
        findViewById<RippleView>(R.id.termAndConditionsTextView).setOnRippleCompleteListener(
            DirectStoreThreeClickListener(this, 0)
        )
        findViewById<RippleView>(R.id.privacyPolicyTextView).setOnRippleCompleteListener(
            DirectStoreThreeClickListener(this, 1)
        )
        findViewById<RippleView>(R.id.watchRewardsAdsButton).apply {
            // When the intent lacks ENABLE_ADS_REWARDS, the button is hidden but still gets its
            // listener.
            this.visibility = if (intent.getBooleanExtra("ENABLE_ADS_REWARDS", false))
                View.VISIBLE
            else
                View.GONE
        }.setOnRippleCompleteListener(
            DirectStoreThreeClickListener(this, 2)
        )

        // The header image shows on tablets, or on phones when the banner is enabled; the !!
        // requires the layout to have headerImage.
        findViewById<AppCompatImageView?>(R.id.headerImage)!!.apply {
            this.visibility = if (isTablet() || bannerEnabled)
                View.VISIBLE
            else
                View.GONE
        }

        // INVISIBLE keeps the close text's layout space while hiding it.
        findViewById<TextView?>(R.id.closeText)?.apply {
            this.visibility = View.INVISIBLE
        }

        // launchWhenStarted starts the action only once the lifecycle reaches STARTED, and pauses
        // it while the screen is below that state.
        lifecycleScope.launchWhenStarted { CloseTextDelayAction(this@DirectStoreThreeView).run() }
    }

    override fun onStart() {
        super.onStart()
        // The video is hidden only on a phone with the banner enabled; a tablet, or a phone
        // without the banner, shows it.
        findViewById<VideoView?>(R.id.videoView)!!.apply {
            this.visibility =
                if (bannerEnabled && !isTablet())
                    View.GONE else View.VISIBLE
        }

        // This is the inverse of the hiding rule above, so the video is loaded exactly when it is
        // visible.
        if (!bannerEnabled || isTablet()) {
            val videoUri: Uri =
                Uri.parse("android.resource://" + this.packageName + "/" + R.raw.direct_store_v3)
            // An IllegalStateException from the VideoView calls goes to AppUtils.handleExecption
            // instead of ending onStart.
            try {
                findViewById<VideoView?>(R.id.videoView)?.setVideoURI(videoUri)
                findViewById<VideoView?>(R.id.videoView)?.start()
                findViewById<VideoView?>(R.id.videoView)?.setOnPreparedListener(
                    VideoPreparedListener(
                        this
                    )
                )
            } catch (illegalStateException: IllegalStateException) {
                AppUtils.handleExecption(illegalStateException)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Playback is stopped on every stop, whether or not a video was started.
        findViewById<VideoView?>(R.id.videoView)?.stopPlayback()
    }

    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>,
        showingSkuDetail: List<SkuInfo>
    ) {
        super.handleOnSkuListUpdate(fullSkuDetail, showingSkuDetail)
        // With one shown SKU, the cancel-anytime label appears only for productType "subs"; any
        // other count hides both labels.
        if (showingSkuDetail.size == 1) {
            val skuDetails = showingSkuDetail.get(0).sku.skuDetails
            findViewById<AppCompatTextView>(R.id.cancelAnyTimeTextView).visibility =
                if (skuDetails.productType == "subs")
                    View.VISIBLE
                else
                    View.GONE
            findViewById<AppCompatTextView>(R.id.oneButtonPriceTextView).apply {
                this.visibility = View.VISIBLE
                // The literal ${price} in the remote template is swapped for the SKU's formatted
                // price.
                this.setText(
                    AppUtils.convert<String>(
                        RemoteConfig.DIRECT_STORE_ONE_BUTTON_PRICE_TEXT_VIEW.second
                    )
                        .replace("\${price}", skuDetails.getFormattedPrice())
                )
            }
        } else {
            findViewById<AppCompatTextView>(R.id.cancelAnyTimeTextView).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.oneButtonPriceTextView).visibility = View.GONE
        }
    }

    /**
     * Ignores both of its arguments: it recolours adsRewardTextView to colorPrimary and re-enables
     * the rewards button.
     */
    class RewardGrantedHandler(private val view: DirectStoreThreeView): Function2<RewardItem?, Boolean, Unit> {
        override fun invoke(rewardItem: RewardItem?, rewarded: Boolean) {
            view.findViewById<AppCompatTextView>(R.id.adsRewardTextView).apply {
                this.setTextColor(AppUtils.getColorRessource(view, R.color.colorPrimary))
            }
            view.findViewById<RippleView>(R.id.watchRewardsAdsButton).apply {
                this.setEnabled(true)
            }
        }
    }

}
