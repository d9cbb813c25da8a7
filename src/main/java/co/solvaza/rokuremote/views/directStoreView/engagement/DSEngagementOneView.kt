/*
 * Supplies a base store screen with what it asks for through overridden properties: the injected
 * managers, the product adapter, the list, term and close views, and no benefit list. setupView
 * wires the terms, privacy and rewarded-ad buttons and starts the close-text delay. onStart and
 * onStop start and release the header video, so it plays again each time the screen is started.
 */
package co.solvaza.rokuremote.views.directStoreView.engagement

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import com.andexert.library.RippleView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdsManager
import unnamed.AdsManager2
import unnamed.BaseRecyclerAdapter
import unnamed.BenefitAdapter
import unnamed.BillingManager
import unnamed.CloseTextDelayAction
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.RippleCompleteListenerV5
import unnamed.SkuOfferAdapter
import unnamed.VideoPreparedListener

/**
 * The engagement store (direct_store_engagement_one_view): the products, the terms and privacy
 * links, the rewarded-ad button when its opener offers it, the header video, and a close text that
 * appears after TIME_TO_SHOW_CLOSE_DS_TEXT beside the close button.
 */
@AndroidEntryPoint
class DSEngagementOneView : Hilt_DSEngagementOneView() {
    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var localAdsManager: AdsManager2

    @Inject
    lateinit var localQuotaManager: QuotaManager

    @Inject
    lateinit var appManager: RemoteConfig2

    @Inject
    lateinit var mySharePreference: MySharePreference

    /**
     * Hands on the AdsManager wrapped inside the injected AdsManager2, not the wrapper itself.
     */
    override val adsManager: AdsManager
        get() = localAdsManager.wrappee

    override val billingManager: BillingManager
        get() = billingClientManager

    override val quotaManager: QuotaManager
        get() = localQuotaManager

    override val appsManager: RemoteConfig2
        get() = appManager

    /**
     * This and the other view getters run findViewById again on each read; nothing is cached.
     */
    override val listView: RecyclerView
        get() = findViewById(R.id.listView)

    /**
     * Each read builds a new SkuOfferAdapter from the IS_XMAS value at that moment.
     */
    override val directStoreAdapter: BaseRecyclerAdapter<*>
        get() = SkuOfferAdapter(RemoteConfig.IS_XMAS.second as Boolean)

    override val benefitAdapter: BenefitAdapter?
        get() = null

    override val benefitListView: RecyclerView?
        get() = null

    override val termTextView: AppCompatTextView
        get() = findViewById(R.id.termTextView)

    override val closeButtonView: RippleView
        get() = findViewById(R.id.closeButton)

    override fun getLayoutResourceId(): Int = R.layout.direct_store_engagement_one_view

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // The index given to RippleCompleteListenerV5 tells these taps apart: 0 for terms, 1 for
        // privacy, 2 for the rewarded-ad button.
        findViewById<RippleView>(R.id.termAndConditionsTextView).setOnRippleCompleteListener(RippleCompleteListenerV5(this, 0))
        findViewById<RippleView>(R.id.privacyPolicyTextView).setOnRippleCompleteListener(RippleCompleteListenerV5(this, 1))
        findViewById<RippleView>(R.id.watchRewardsAdsButton).apply {
            // Shown only when the opening intent carries ENABLE_ADS_REWARDS as true; a missing
            // extra counts as false and hides the button.
            visibility = if (intent.getBooleanExtra("ENABLE_ADS_REWARDS", false)) View.VISIBLE else View.GONE
            // The callback passed here sets this button enabled again.
            setOnRippleCompleteListener(RippleCompleteListenerV5(this@DSEngagementOneView, 2) { _, _ -> isEnabled = true })
        }
        // INVISIBLE keeps the text's space in the layout, so it can appear later without moving
        // the views around it.
        findViewById<TextView>(R.id.closeText).visibility = View.INVISIBLE
        // The delay runs only while the activity is started and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launchWhenStarted { CloseTextDelayAction(this@DSEngagementOneView).run() }
    }

    override fun onStart() {
        super.onStart()
        findViewById<VideoView>(R.id.videoView).apply {
            // The URI is set on every start because onStop's stopPlayback releases the player.
            setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.direct_store_v3}"))
            start()
            setOnPreparedListener(VideoPreparedListener(this@DSEngagementOneView))
        }
    }

    override fun onStop() {
        super.onStop()
        findViewById<VideoView>(R.id.videoView).stopPlayback()
    }
}
