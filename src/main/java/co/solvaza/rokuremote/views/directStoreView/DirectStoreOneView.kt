/*
 * A purchase screen that exposes its injected billing, quota, ads and remote-config services, its
 * lists and its adapters through overridden properties. setupView locks the orientation and wires
 * the terms, privacy and rewarded-ads controls to DirectStoreClickListener. On tablets onStart
 * plays a bundled video, and onStop stops it. handleOnSkuListUpdate runs the parent handling
 * first; when exactly one SKU is shown, it fills a price label from a remote-config template.
 * RewardGrantedHandler recolours the reward text and re-enables the rewards button.
 */
package co.solvaza.rokuremote.views.directStoreView

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.SkuInfo
import co.solvaza.rokuremote.R
import com.andexert.library.RippleView
import com.google.android.gms.ads.rewarded.RewardItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdsManager
import unnamed.AdsManager2
import unnamed.AppUtils
import unnamed.BaseRecyclerAdapter
import unnamed.BenefitAdapter
import unnamed.BillingManager
import unnamed.DirectStoreClickListener
import unnamed.SkuSelectionAdapter as DirectStoreOneAdapter
import unnamed.HeaderImageRunnable
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.VideoPreparedListener
import unnamed.getFormattedPrice

@AndroidEntryPoint
class DirectStoreOneView : Hilt_DirectStoreOneView() {
    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var localQuotaManager: QuotaManager

    @Inject
    lateinit var localAdsManager: AdsManager2

    @Inject
    lateinit var appManager: RemoteConfig2

    /**
     * The ads manager comes from the wrappee held by the injected AdsManager2, not from the
     * injected object itself.
     */
    override val adsManager: AdsManager
        get() = localAdsManager.wrappee

    override val billingManager: BillingManager
        get() = billingClientManager

    /**
     * Each read runs findViewById again and turns nested scrolling off on the result, so the
     * setting is reapplied on every access.
     */
    override val listView: RecyclerView
        get() = findViewById<RecyclerView>(R.id.listView).apply {
            this.isNestedScrollingEnabled = false
        }

    override val benefitListView: RecyclerView
        get() = findViewById<RecyclerView>(R.id.benefitListView).apply {
            this.isNestedScrollingEnabled = false
        }

    /**
     * Each read builds a new adapter over an empty list, so two reads give two separate adapters.
     */
    override
    val directStoreAdapter : BaseRecyclerAdapter<*>
        get() {
            return DirectStoreOneAdapter(ArrayList())
        }

    override
    val benefitAdapter : BenefitAdapter
        get() {
            return BenefitAdapter(this, R.layout.list_item_four_benefit, false)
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
     * getLayoutResourceId returns the private layoutRes, whose getter always yields
     * view_direct_store_one.
     */
    override fun getLayoutResourceId() = layoutRes; private val layoutRes: Int
        get() = R.layout.view_direct_store_one

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // Tablets are forced to landscape and every other device to portrait.
        if (isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The three controls share one listener type and differ only by index: 0 for terms, 1 for
        // privacy, 2 for the rewards button.
        findViewById<RippleView>(R.id.termAndConditionsTextView).setOnRippleCompleteListener(
            DirectStoreClickListener(this, 0)
        )
        findViewById<RippleView>(R.id.privacyPolicyTextView).setOnRippleCompleteListener(
            DirectStoreClickListener(this, 1)
        )
        findViewById<RippleView>(R.id.watchRewardsAdsButton).apply {
            // A missing ENABLE_ADS_REWARDS extra counts as false and hides the button, but the
            // listener is attached either way.
            this.visibility = if (intent.getBooleanExtra("ENABLE_ADS_REWARDS", false))
                View.VISIBLE
            else
                View.GONE
        }.setOnRippleCompleteListener(
            DirectStoreClickListener(this, 2)
        )

        // View.post queues HeaderImageRunnable on the UI thread, so it runs after setupView
        // returns rather than during it.
        findViewById<AppCompatImageView>(R.id.headerImage).post(
            HeaderImageRunnable(
                this
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // The nullable lookup lets layouts without a videoView skip this without a crash.
        findViewById<VideoView?>(R.id.videoView)?.stopPlayback()
    }

    override fun onStart() {
        super.onStart()

        if (isTablet()) {
            val videoUri: Uri =
                Uri.parse("android.resource://" + this.packageName + "/" + R.raw.direct_store_v1)
            findViewById<VideoView?>(R.id.videoView)?.setVideoURI(videoUri)
            findViewById<VideoView?>(R.id.videoView)?.start()
            // The prepared listener is set after start() has already been called.
            findViewById<VideoView?>(R.id.videoView)?.setOnPreparedListener(VideoPreparedListener(this))
        }
    }

    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>,
        showingSkuDetail: List<SkuInfo>
    ) {
        super.handleOnSkuListUpdate(fullSkuDetail, showingSkuDetail)
        // With one SKU of productType "subs" the cancel-anytime label shows, and any other type
        // hides it; zero or several SKUs hide both labels.
        if (showingSkuDetail.size == 1) {
            val skuDetails = showingSkuDetail.get(0).sku.skuDetails
            findViewById<AppCompatTextView>(R.id.cancelAnyTimeTextView).visibility =
                if (skuDetails.productType == "subs")
                    View.VISIBLE
                else
                    View.GONE
            findViewById<AppCompatTextView>(R.id.oneButtonPriceTextView).apply {
                this.visibility = View.VISIBLE
                // The escaped "\${price}" matches a literal ${price} in the remote template; a
                // template "Only ${price}" becomes "Only " followed by the SKU's formatted price.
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
     * Reward callback that behaves the same whatever RewardItem or flag it receives: it recolours
     * the reward text to colorPrimary and re-enables the rewards button.
     */
    class RewardGrantedHandler(private val view: DirectStoreOneView): Function2<RewardItem?, Boolean, Unit> {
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
