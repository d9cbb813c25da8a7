/*
 * Shows a launch-time store screen with a video, a benefit grid and legal links, as a
 * Hilt-injected activity built on a generated base class. The overridden properties give inherited
 * code the injected billing, quota, ads and remote config objects and the close and terms views,
 * while getLayoutResourceId and setupView supply the layout and its wiring. setupView fixes the
 * orientation by device type and fills a two-column benefit grid from a JSON string in remote
 * config. onStart and onStop bracket playback of a bundled video, which is loaded only when the
 * banner flag is off or the device is a tablet.
 */
package co.solvaza.rokuremote.views.directStoreView.atLaunch

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.R
import com.andexert.library.RippleView
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdsManager
import unnamed.AdsManager2
import unnamed.BaseRecyclerAdapter
import unnamed.BenefitAdapter
import unnamed.BillingManager
import unnamed.SkuSelectionAdapter as DirectStoreAdapter
import unnamed.GotItClickListener
import unnamed.IconListAdapter
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.RippleCompleteListenerV5
import unnamed.VideoPreparedListener
import unnamed.convert
import unnamed.handleExecption
import unnamed.toJsonArray

@AndroidEntryPoint
class DSAtLaunchOneView : Hilt_DSAtLaunchOneView() {

    @Inject
    lateinit var billingClientManager: BillingManager
    @Inject
    lateinit var localAdsManager: AdsManager2
    @Inject
    lateinit var localQuotaManager: QuotaManager
    @Inject
    lateinit var appManager: RemoteConfig2

    // True only when the first store config is a "direct" one with the banner enabled
    private val bannerEnabled by lazy {
        // Computed once, on first read in onStart. Each entry maps to true or null and only index
        // 0 is read, so a qualifying entry later in the list is ignored. A missing type or
        // enableBanner key throws when it is read.
        appManager.storeConfigs.toJsonArray()
            .mapNotNull { it.asJsonObject }
            .map { item ->
                if (item["type"].asString == "direct" && item["enableBanner"].asBoolean) true else null
            }
            .getOrNull(0) ?: false
    }

    /**
     * A new, empty adapter is built on every read of this property.
     */
    override val directStoreAdapter: BaseRecyclerAdapter<*> get() {
        return DirectStoreAdapter(ArrayList())
    }

    override val quotaManager: QuotaManager get() {
        return localQuotaManager
    }

    /**
     * Exposes the AdsManager held inside the injected AdsManager2, not the wrapper itself.
     */
    override val adsManager: AdsManager get() {
        return localAdsManager.wrappee
    }

    override val appsManager: RemoteConfig2 get() {
        return appManager
    }

    /**
     * This screen supplies no benefit adapter and no list view; its benefit list uses the
     * IconListAdapter built in setupView.
     */
    override val benefitAdapter: BenefitAdapter? get() = null

    override val listView: RecyclerView? get() {
        return null
    }

    override val benefitListView: RecyclerView? get() {
        // A fresh two-column GridLayoutManager is installed on each read, so when setupView reads
        // this, the layout manager is already set and the adapter is assigned directly.
        return findViewById<RecyclerView>(R.id.benefitListView).apply {
            layoutManager = GridLayoutManager(this@DSAtLaunchOneView, 2)
        }
    }

    override val closeButtonView: RippleView get() {
        return findViewById<RippleView>(R.id.closeButton)
    }

    override val termTextView: AppCompatTextView get() {
        return findViewById<AppCompatTextView>(R.id.termTextView)
    }

    override val billingManager: BillingManager get() {
        return billingClientManager
    }

    override fun onStart() {
        super.onStart()
        val videoViewId = R.id.videoView
        // The video view is shown only on tablets; on phones it stays GONE even if playback is
        // started below.
        findViewById<VideoView>(videoViewId).apply {
            visibility = isTablet().let { isTablet ->
                if (isTablet) View.VISIBLE else View.GONE
            }
        }

        // Phones with the banner enabled get no video. The URI addresses the raw resource by its
        // numeric id inside this app's package.
        if (!bannerEnabled || isTablet()) {
            val uri = Uri.parse("android.resource://$packageName/${R.raw.direct_store_v3}")
            // An IllegalStateException from these player calls goes to handleExecption instead of
            // propagating out of onStart.
            try {
                findViewById<VideoView>(videoViewId)?.setVideoURI(uri)
                findViewById<VideoView>(videoViewId)?.start()
                findViewById<VideoView>(videoViewId)?.setOnPreparedListener(VideoPreparedListener(this))
            } catch (e: IllegalStateException) {
                handleExecption(e)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the video started in onStart, so each return to the foreground loads and starts it
        // again.
        findViewById<VideoView>(R.id.videoView)?.stopPlayback()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.direct_store_at_launch_one_view
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // Tablets are locked to landscape and all other devices to portrait.
        requestedOrientation = isTablet().let { isTablet ->
            if (isTablet) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val currentType = IconListAdapter(this, R.layout.item_benefit_view3)
        benefitListView?.let {
            currentType.apply {
                if (it.layoutManager == null) {
                    setRecycleView(it)
                } else {
                    it.adapter = this
                }
            }
        }

        // The second component of the config pair is converted to a string and must parse as a
        // JSON array of strings. For example, ["A","B"] gives a two-item list. Malformed JSON or a
        // non-array value makes Gson throw here.
        val dataList = JsonParser.parseString(RemoteConfig.DIRECT_STORE_BENEFIT_LIST.second.convert<String>()).asJsonArray
        currentType.updateList((0 until dataList.size()).map { dataList[it].asString }.toMutableList())

        val termEndAxis = findViewById<RippleView>(R.id.termAndConditionsTextView)
        // Both links use the same listener type and differ only in the second argument: 0 for
        // terms and conditions, 1 for privacy policy.
        termEndAxis.setOnRippleCompleteListener(RippleCompleteListenerV5(this, 0))

        val privacyEndAxis = findViewById<RippleView>(R.id.privacyPolicyTextView)
        privacyEndAxis.setOnRippleCompleteListener(RippleCompleteListenerV5(this, 1))

        val gotItBtn = findViewById<AppCompatButton>(R.id.gotitBtn)
        gotItBtn.setOnClickListener(GotItClickListener(this))
    }

    companion object {
        const val defaultFlag = 0
    }
}
