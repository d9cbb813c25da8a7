/*
 * Shows the V5 launch-time store screen and adapts its layout to foldable devices. Like the
 * one-view screen, it uses overridden properties to give inherited code the injected billing,
 * quota, ads and remote config objects and the close and terms views. Its setupView fills the
 * benefit list from a JSON string in remote config and wires the links and button. onCreate starts
 * a coroutine that collects window layout changes while the activity is started. adjustUI reacts
 * to each change by updating the orientation, placing a horizontal guideline and posting extra
 * work when a fold is present.
 */
package co.solvaza.rokuremote.views.directStoreView.atLaunch

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.customViews.SFCompactW400TextView
import com.andexert.library.RippleView
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdsManager
import unnamed.AdsManager2
import unnamed.BaseRecyclerAdapter
import unnamed.BenefitAdapter
import unnamed.BillingManager
import unnamed.DensityUtils
import unnamed.SkuSelectionAdapter as DirectStoreAdapter
import unnamed.FoldingPostRunnable
import unnamed.GotItClickListener
import unnamed.IconListAdapter
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.RippleCompleteListenerV5
import unnamed.convert
import unnamed.toJsonArray

@AndroidEntryPoint
class DSAtLaunchV5View : Hilt_DSAtLaunchV5View() {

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
        // Computed once, on first read. Entries map to true or null and only index 0 counts, so a
        // qualifying entry later in the list never enables the banner.
        appManager.storeConfigs.toJsonArray()
            .mapNotNull { it.asJsonObject }
            .map { item ->
                if (item["type"].asString == "direct" && item["enableBanner"].asBoolean) true else null
            }
            .getOrNull(0) ?: false
    }

    /**
     * Each read builds a new adapter over an empty list.
     */
    override val directStoreAdapter: BaseRecyclerAdapter<*> get() {
        return DirectStoreAdapter(ArrayList())
    }

    override val quotaManager: QuotaManager get() {
        return localQuotaManager
    }

    override val adsManager: AdsManager get() {
        return localAdsManager.wrappee
    }

    override val appsManager: RemoteConfig2 get() {
        return appManager
    }

    /**
     * Each read constructs a new BenefitAdapter, while setupView fills the visible list with an
     * IconListAdapter.
     */
    override val benefitAdapter: BenefitAdapter get() {
        return BenefitAdapter(this, R.layout.item_benefit_v5, false)
    }

    override val listView: RecyclerView? get() {
        return null
    }

    override val benefitListView: RecyclerView? get() {
        // No layout manager is set here, so which branch setupView takes depends on whether the
        // layout XML declares one.
        return findViewById<RecyclerView>(R.id.benefitListView)
    }

    override val closeButtonView: RippleView get() {
        return findViewById<RippleView>(R.id.closeButton)
    }

    override val termTextView: AppCompatTextView get() {
        // The view is looked up as SFCompactW400TextView and returned as its AppCompatTextView
        // supertype.
        return findViewById<SFCompactW400TextView>(R.id.termTextView)
    }

    override val billingManager: BillingManager get() {
        return billingClientManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // repeatOnLifecycle starts collecting each time the activity reaches STARTED and cancels
        // when it falls below. Layout updates are therefore handled only while the screen is
        // started, and collection resumes after a stop.
        lifecycleScope.launch(Dispatchers.Main) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                WindowInfoTracker.getOrCreate(this@DSAtLaunchV5View)
                    .windowLayoutInfo(this@DSAtLaunchV5View)
                    .collect { adjustUI(it) }
            }
        }
    }

    private fun adjustUI(windowLayoutInfo: WindowLayoutInfo) {
        // Any display feature counts as folding, not only a FoldingFeature.
        val isFolding = windowLayoutInfo.displayFeatures.isNotEmpty()
        DensityUtils.updateScreenOrientation(this, isFolding)
        // Non-folding devices put the guideline at 43% from the top and skip the fold handling.
        if (!isFolding) {
            findViewById<Guideline>(R.id.guidelineAtLaunchHorizontal).setGuidelinePercent(0.43f)
            return
        }
        // If no FoldingFeature is among the features, the method returns after the orientation
        // update and leaves the guideline where it was.
        val foldingFeature = windowLayoutInfo.displayFeatures
            .find { feature -> feature is FoldingFeature } as? FoldingFeature
            ?: return

        // post defers the runnable to the button's message queue, so it runs after this method
        // returns and after any pending layout.
        findViewById<RippleView>(R.id.gotitBtn).post(FoldingPostRunnable(this@DSAtLaunchV5View, foldingFeature))

        // In tabletop posture the guideline moves to the middle (0.5); any other fold state keeps
        // 0.43.
        findViewById<Guideline>(R.id.guidelineAtLaunchHorizontal).setGuidelinePercent(0.43f.let { default ->
            if (DensityUtils.isTabletTop(foldingFeature)) 0.5f else default
        })
    }


    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {

        // The IconListAdapter is attached directly when the list already has a layout manager;
        // otherwise the list is handed to setRecycleView.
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

        // The config value must parse as a JSON array of strings. For example, ["A","B"] yields
        // two items. Malformed JSON or a non-array value makes Gson throw.
        val dataList = JsonParser.parseString(RemoteConfig.DIRECT_STORE_BENEFIT_LIST.second.convert<String>()).asJsonArray
        currentType.updateList((0 until dataList.size()).map { dataList[it].asString }.toMutableList())

        val termEndAxis = findViewById<RippleView>(R.id.termAndConditionsTextView)
        // Both links share one listener type, distinguished only by 0 for terms and 1 for privacy.
        termEndAxis.setOnRippleCompleteListener(RippleCompleteListenerV5(this, 0))

        val privacyEndAxis = findViewById<RippleView>(R.id.privacyPolicyTextView)
        privacyEndAxis.setOnRippleCompleteListener(RippleCompleteListenerV5(this, 1))

        // Here the got-it control is a RippleView, but it gets a plain click listener rather than
        // a ripple-complete listener.
        val gotItBtn = findViewById<RippleView>(R.id.gotitBtn)
        gotItBtn.setOnClickListener(GotItClickListener(this))
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.direct_store_at_launch_v5
    }

    companion object {
        const val defaultFlag = 0
    }
}
