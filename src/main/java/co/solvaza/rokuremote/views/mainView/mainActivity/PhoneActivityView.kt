/*
 * Hosts the main remote screen: a paged container of four fragments (remote control, cast, apps,
 * YouTube), a bottom tab list and a navigation rail, with the layout switching as the device folds
 * or unfolds. Tab changes from the rail, the list or saved state go into tabViewModel, and its
 * current-tab observer calls showTab, which either checks a rail item or moves the pager. A
 * window-layout flow re-runs adjustUI while the activity is started, and a timer running between
 * onStart and onStop feeds device status events shown in a status label. A purchase LiveData sets
 * ads, quota and the one-time store prompt, and four flags are saved and restored so first-run
 * steps are not repeated after recreation.
 */
package co.solvaza.rokuremote.views.mainView.mainActivity

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.base.CommonBaseFragment
import co.solvaza.library.views.customs.AppImageView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.customViews.MyViewPager
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import co.solvaza.rokuremote.objects.ScheduleNotiType
import co.solvaza.rokuremote.views.mainView.appTabView.AppTabView
import co.solvaza.rokuremote.views.mainView.castTabView.CastTabView
import co.solvaza.rokuremote.views.mainView.remoteControlView.FoldControlView
import co.solvaza.rokuremote.views.mainView.remoteControlView.RemoteControlView
import co.solvaza.rokuremote.views.mainView.youtubeTabView.FoldYoutubeView
import com.andexert.library.RippleView
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.RemoteConfig2 as AppManager
import unnamed.ClickHandler
import unnamed.ClientRatingManager
import io.reactivex.disposables.CompositeDisposable
import co.solvaza.rokuremote.management.DeviceSelected as DeviceSelectedEvent
import unnamed.SelectedTabEvent as Event
import unnamed.FragmentHolder
import unnamed.HorizontalItemAdapter
import co.solvaza.rokuremote.management.RokuMediaStatus as MediaStatusEvent
import unnamed.NavRailListener
import unnamed.PhoneActivityClickListener
import unnamed.PlayerStateViewModel
import unnamed.Settings as QuotaConfig
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.MediaStatusTask as ShowTabTask
import unnamed.TabSelectionHandler
import unnamed.ViewPagerAdapter
import unnamed.ViewPagerListener
import unnamed.applySetsFrom
import unnamed.convert
import unnamed.defaultFalse
import unnamed.isFlatHorizontal
import unnamed.isFlatVertical
import unnamed.isFoldDevice
import unnamed.isTabletTop
import unnamed.logEventTracking
import unnamed.openDirectStore
import unnamed.showLog
import unnamed.updateScreenOrientation

@AndroidEntryPoint
class PhoneActivityView : Hilt_PhoneActivityView() {
    val viewModel: MainActivityViewModel by viewModels()
    /**
     * Starts with no pages; setupView adds the four fragments in order, so page indexes are 0
     * remote, 1 cast, 2 apps and 3 YouTube, and showTab and onBackPressed depend on that order.
     */
    private val pagerAdapter: ViewPagerAdapter by lazy { ViewPagerAdapter(arrayListOf(), supportFragmentManager) }
    /**
     * Rail clicks clear foldIsLastTouch before publishing the tab, so the showTab run that follows
     * moves the pager rather than re-checking the rail; returning true marks the clicked item as
     * selected.
     */
    private val navItemListener: (MenuItem) -> Boolean = {
        foldIsLastTouch = false
        tabViewModel.setCurrentTab(getTabType(it).type)
        true
    }
    /**
     * Holds the live tab, media id and YouTube URL; setupView keeps these in step with viewModel
     * in both directions.
     */
    private val tabViewModel: PlayerStateViewModel by viewModels()
    /**
     * Ensures the store screen opens automatically at most once per activity, surviving recreation
     * through the saved state.
     */
    private var directStoreOpened = false
    /**
     * Guards the initial showTab(REMOTE) so a restored activity keeps its restored tab.
     */
    private var initedFirstTime = false
    /**
     * Set once the fold control fragment has been placed, so initMaintainFragment does not add it
     * again.
     */
    private var initedFold = false
    /**
     * Picks the showTab path: true checks a rail item, false moves the pager.
     */
    private var foldIsLastTouch = true // init with true
    @Inject
    lateinit var clientRatingManager: ClientRatingManager
    @Inject
    lateinit var mySharePreference: MySharePreference
    /**
     * Non-null only between onStart and onStop; each start cancels and replaces any earlier timer.
     */
    private var statusTimer: Timer? = null
    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var appManager: AppManager
    /**
     * The selected device is read with a safe call, so a missing selection leaves the header text
     * unchanged.
     */
    val deviceManager by lazy {
        RokuDiscoveryManager.getInstance()
    }

    /**
     * Only the first FoldingFeature is used; other display features only affect the orientation
     * update. A separating fold swaps the bottom list for the rail, then each posture check
     * applies its own constraint set; the checks are independent, so if several held, the last one
     * applied would decide the layout. With no display features the base layout is reapplied, and
     * fold-capable devices get the bottom list back.
     */
    private fun adjustUI(windowLayoutInfo: WindowLayoutInfo) {
        updateScreenOrientation(windowLayoutInfo.displayFeatures.isNotEmpty())
        if (windowLayoutInfo.displayFeatures.isNotEmpty()) {
            run foldBlock@{
                // A feature list without any FoldingFeature exits the block here, leaving the
                // layout as it was.
                val feature = windowLayoutInfo.displayFeatures
                    .firstOrNull { it is FoldingFeature } as? FoldingFeature ?: return@foldBlock
                if (feature.isSeparating) {
                    findViewById<NavigationView>(R.id.navigation_rail).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.navView).visibility = View.GONE
                }
                if (isTabletTop(feature)) {
                    val contraintLayout: ConstraintLayout =
                        findViewById(R.id.rootPhoneActivityView)
                    contraintLayout.applySetsFrom(R.layout.action_phone_activity_fold)
                }
                if (isFlatHorizontal(feature)) {
                    val contraintLayout: ConstraintLayout =
                        findViewById(R.id.rootPhoneActivityView)
                    contraintLayout.applySetsFrom(R.layout.action_phone_activity_fold_h)
                }
                if (isFlatVertical(feature)) {
                    val contraintLayout: ConstraintLayout =
                        findViewById(R.id.rootPhoneActivityView)
                    contraintLayout.applySetsFrom(R.layout.action_phone_activity_fold_v)
                }
            }
        } else {
            if (isFoldDevice()) {
                findViewById<RecyclerView>(R.id.navView).visibility = View.VISIBLE
                findViewById<NavigationView>(R.id.navigation_rail).visibility = View.GONE
            }
            val contraintLayout: ConstraintLayout = findViewById(R.id.rootPhoneActivityView)
            contraintLayout.applySetsFrom(R.layout.action_phone_activity)
        }
    }

    /**
     * Any unknown item id falls back to REMOTE.
     */
    private fun getTabType(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.image_tab -> TabType.CAST_IMAGE
        R.id.video_tab -> TabType.CAST_VIDEO
        R.id.youtube -> TabType.YOUTUBE
        R.id.favorite_tab -> TabType.CHANNEL
        R.id.music_tab -> TabType.CAST_MUSIC
        else -> TabType.REMOTE
    }

    /**
     * An empty name keeps the previous header text, while the back icon's visibility is set on
     * every call.
     */
    fun setHeader(headerName: String = "", backArrowEnable: Boolean = false) {
        if (headerName.isNotEmpty()) {
            findViewById<AppCompatTextView>(R.id.remoteControlName).text = headerName
        }
        findViewById<AppImageView>(R.id.backIcon).visibility =
            if (backArrowEnable) View.VISIBLE else View.GONE
    }

    /**
     * The viewModel is told about the tab first, whichever path follows. Several ordinals share a
     * page: 1, 4, 5 and 6 all go to pager page 1, and an unmatched ordinal goes to page 0 on the
     * pager path but changes nothing on the rail path. Example: ordinal 5 checks video_tab when
     * foldIsLastTouch is true, otherwise the pager jumps to page 1 without animation.
     */
    private fun showTab(tab: TabType) {
        viewModel.updateSelectTabUnFold(Event(tab))
        // branches follow the declaration order of TabType
        if (foldIsLastTouch) {
            when (tab.ordinal) {
                0, 1, 4 -> {
                    findViewById<NavigationView>(R.id.navigation_rail)
                        .setCheckedItem(R.id.image_tab)
                }
                2 -> {
                    findViewById<NavigationView>(R.id.navigation_rail)
                        .setCheckedItem(R.id.favorite_tab)
                }
                3 -> {
                    findViewById<NavigationView>(R.id.navigation_rail)
                        .setCheckedItem(R.id.youtube)
                }
                5 -> {
                    findViewById<NavigationView>(R.id.navigation_rail)
                        .setCheckedItem(R.id.video_tab)
                }
                6 -> {
                    findViewById<NavigationView>(R.id.navigation_rail)
                        .setCheckedItem(R.id.music_tab)
                }
                else -> {}
            }
        } else {
            when (tab.ordinal) {
                1, 4, 5, 6 -> {
                    findViewById<MyViewPager>(R.id.viewPager).setCurrentItem(1, false)
                }
                2 -> {
                    findViewById<MyViewPager>(R.id.viewPager).setCurrentItem(2, false)
                }

                3 -> {
                    findViewById<MyViewPager>(R.id.viewPager).setCurrentItem(3, false)
                }

                else -> {
                    findViewById<MyViewPager>(R.id.viewPager).setCurrentItem(ZERO, false)
                }

            }
        }
    }

    // Returns the holder's fragment, recreating it when missing or being removed
    private inline fun <reified T : Fragment> FragmentHolder.getTypedFragment(): T? {
        // The new instance is stored in the holder, so later calls reuse it. A type mismatch
        // returns null, which the !! callers in setupView would turn into a crash, so each key
        // must map to a creator of that type.
        if (fragment == null || fragment?.isRemoving == true) {
            fragment = creator()
        }
        return fragment as? T
    }

    /**
     * Runs the fold placement only on fold devices and only once; because initedFold is saved, a
     * recreated activity skips a second replace into extendFoldView.
     */
    override fun initMaintainFragment() {
        super.initMaintainFragment()
        if (isFoldDevice() && !initedFold) {
            maintainFragmentList[FoldControlView::class.java.simpleName]?.getTypedFragment<FoldControlView>()?.let {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.extendFoldView,
                        it
                    )
                    .commit()
            }
            initedFold = true
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after setupView's own restoreFlags call, so the flags end up with the same saved
        // values either way.
        restoreFlags(savedInstanceState)
    }

    /**
     * Each flag is written under its companion key, which restoreFlags reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(FIRST_DS_OPENED, directStoreOpened)
        outState.putBoolean(INITED_FIRST_TIME, initedFirstTime)
        outState.putBoolean(INITED_FOLD_VIEW, initedFold)
        outState.putBoolean(FOLD_LAST_TOUCH, foldIsLastTouch)
    }

    /**
     * The current page may consume the press first; if it does not, a non-first page returns to
     * page 0 before the activity's default back handling runs.
     */
    override fun onBackPressed() {
        if (!pagerAdapter.currentPage.convert<CommonBaseFragment>().onBackPress()) {
            if (findViewById<MyViewPager>(R.id.viewPager).currentItem > ZERO) {
                findViewById<MyViewPager>(R.id.viewPager).setCurrentItem(ZERO)
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * A null bundle leaves the field defaults untouched; a missing key reads as false, including
     * for foldIsLastTouch, whose field default is true.
     */
    private fun restoreFlags(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            directStoreOpened = (savedInstanceState.getBoolean(FIRST_DS_OPENED, false)).defaultFalse()
            initedFirstTime = (savedInstanceState.getBoolean(INITED_FIRST_TIME, false)).defaultFalse()
            initedFold = (savedInstanceState.getBoolean(INITED_FOLD_VIEW, false)).defaultFalse()
            foldIsLastTouch = (savedInstanceState.getBoolean(FOLD_LAST_TOUCH, false)).defaultFalse()
        }
    }

    /**
     * Status polling runs only while the config flag reads "true". The task runs once immediately
     * (delay 0) and then every interval milliseconds; java.util.Timer rejects a period of zero or
     * less.
     */
    override fun onStart() {
        super.onStart()
        if (RemoteConfig.AUTO_UPDATE_ROKU_STATUS.second == "true") {
            statusTimer?.cancel()
            statusTimer?.purge()
            statusTimer = null
            // Clears the old status so a value from before the stop is not shown again.
            findViewById<AppCompatTextView>(R.id.deviceStatus).text = ""
            statusTimer = Timer().also {
                it.schedule(
                    ShowTabTask(this),
                    0,
                    (RemoteConfig.ROKU_STATUS_UPDATE_INTERVAL.second.convert<Number>()).toLong()
                )
            }
        }
    }

    /**
     * Stops polling whenever the activity is no longer visible; purge drops the cancelled task
     * from the timer queue.
     */
    override fun onStop() {
        super.onStop()
        statusTimer?.cancel()
        statusTimer?.purge()
        statusTimer = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as? BaseApplication)?.showUpdatePopup(
            this,
            234
        )
        // Logs the device-selected event once per creation, before the fragment creators are
        // registered.
        logEventTracking(DeviceSelectedEvent())
        // setupView looks up each creator by simple class name and applies !!, so these
        // registrations must run before it reads them.
        addMaintainFragment(RemoteControlView::class.java.simpleName, null) {
            RemoteControlView().apply {
                arguments = bundleOf(
                    "showHeader" to true
                )
            }
        }

        addMaintainFragment(CastTabView::class.java.simpleName, null) {
            CastTabView().apply {
                arguments = bundleOf(
                    "showHeader" to true
                )
            }
        }
        addMaintainFragment(AppTabView::class.java.simpleName, null) { AppTabView() }
        addMaintainFragment(FoldYoutubeView::class.java.simpleName, null) { FoldYoutubeView() }
        // Registered for initMaintainFragment, which places it in extendFoldView rather than the
        // pager.
        addMaintainFragment(FoldControlView::class.java.simpleName, null) { FoldControlView.newInstance(ZERO) }

        super.onCreate(savedInstanceState)
        // repeatOnLifecycle restarts the window-layout collection each time the activity reaches
        // STARTED and cancels it when it drops below, so adjustUI only runs while visible.
        lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                WindowInfoTracker.getOrCreate(this@PhoneActivityView)
                    .windowLayoutInfo(this@PhoneActivityView).collect {
                        adjustUI(it)
                    }
            }
        }
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // Turns the open-ads flag on if it was off; it is never turned off here.
        if (!mySharePreference.willShowOpenAds) {
            mySharePreference.willShowOpenAds = true
        }
        mySharePreference.setStopShowOnboard(true)
        setHeader(deviceManager?.selectedDevice?.friendlyName ?: "", true)
        // The discount icon shows its indicator variant only when the scheduled notification type
        // is Second.
        findViewById<AppImageView>(R.id.dsImage)
            .setImageResource(
                if (mySharePreference.getScheduleNotiType() == ScheduleNotiType.Second) {
                    R.drawable.ic_discount_with_indicator
                } else {
                    R.drawable.ic_discount
                }
            )

        findViewById<AppImageView>(R.id.backIcon).setOnClickListener(ClickHandler(this, 0))

        findViewById<AppCompatTextView>(R.id.remoteControlName).setOnClickListener(ClickHandler(this, 1))

        findViewById<RippleView>(R.id.settingButton).setOnRippleCompleteListener(PhoneActivityClickListener(this, 0))

        findViewById<RippleView>(R.id.directStoreButton).setOnRippleCompleteListener(PhoneActivityClickListener(this, 1))
        val navigationView = findViewById<NavigationView>(R.id.navigation_rail)
        navigationView.setNavigationItemSelectedListener(navItemListener)
        val horizontalItemAdapter = HorizontalItemAdapter(
            R.layout.tab_item,
            4,
            TabSelectionHandler(this),
            NavRailListener(this)
        )
        // The bottom tab list is attached to navView and is later passed to ViewPagerListener,
        // which receives pager events.
        horizontalItemAdapter.setRecyclerView(findViewById(R.id.navView))
        pagerAdapter.addFagment(
            maintainFragmentList[RemoteControlView::class.java.simpleName]?.getTypedFragment<RemoteControlView>()!!
        )
        pagerAdapter.addFagment(
            maintainFragmentList[CastTabView::class.java.simpleName]?.getTypedFragment<CastTabView>()!!
        )
        pagerAdapter.addFagment(
            maintainFragmentList[AppTabView::class.java.simpleName]?.getTypedFragment<AppTabView>()!!
        )
        pagerAdapter.addFagment(
            maintainFragmentList[FoldYoutubeView::class.java.simpleName]?.getTypedFragment<FoldYoutubeView>()!!
        )
        pagerAdapter.setViewPager(
            findViewById(R.id.viewPager),
            ViewPagerListener(this, horizontalItemAdapter)
        )
        // Marks the adapter's initial selection before any tab is shown.
        horizontalItemAdapter.updateSelectedItem(1, 0)
        // Swiping is disabled, so pages change only through setCurrentItem from showTab and
        // onBackPressed.
        findViewById<MyViewPager>(R.id.viewPager).setPagingEnabled(false)

        // An offscreen limit equal to the page count keeps all four fragments alive when switching
        // tabs.
        findViewById<MyViewPager>(R.id.viewPager).offscreenPageLimit = pagerAdapter.count

        // The tabViewModel observers copy the live values into viewModel; postValue delivers them
        // later on the main thread.
        tabViewModel.getCurrentItemId()
            .observe(this) { currentId: Long? -> currentId?.let { viewModel.selectedMediaId.postValue(it) } }

        tabViewModel.getCurrentYoutubeUrl()
            .observe(this) { url: String? -> url?.let { viewModel.selectedYoutubeUrl.postValue(it) } }

        tabViewModel.getCurrentTabtype()
            .observe(this) { currentType: Int? ->
                currentType?.let { type ->
                    viewModel.selectedCurrentTabType.postValue(type)
                    // Every new tab value runs showTab, so rail clicks, list selections and
                    // restored tabs all share one path.
                    showTab(TabType.companion.fromValue(type))
                }
            }

        // The reverse direction: saved values in viewModel are pushed back into tabViewModel,
        // which restores the tab, media and URL after recreation.
        viewModel.getSaveSelectedMediaId()
            .observe(this) { mediaId: Long? -> mediaId?.let { tabViewModel.setCurrentItemId(it) } }

        viewModel.getSaveYoutubeUrl()
            .observe(this) { youtubeUrl: String? -> youtubeUrl?.let { tabViewModel.setYoutubeState(it) } }

        viewModel.getSaveCurrentTabType()
            .observe(this) { currentTab: Int? -> currentTab?.let { tabViewModel.setCurrentTab(it) } }

        // Restores the flags before initedFirstTime is checked, so only a first creation forces
        // the remote tab.
        restoreFlags(savedInstanceState)
        if (!initedFirstTime) {
            showTab(TabType.REMOTE)
            initedFirstTime = true
        }

        // Each purchase emission reapplies the store button, premium state, quota and ads. Quota
        // and ads are enabled only for non-purchasers whose settings allow them. The store opens
        // automatically at most once, and only for a non-purchaser when the config flag is "true";
        // every other emission, including purchased ones, reports a successful connection to the
        // rating manager instead. Example: purchased=false, directStoreOpened=false, config "true"
        // opens the store and sets the flag, so the next emission goes to the rating event.
        billingClientManager.isAppPurchasedLiveData
            .observe(this) { purchased: Boolean ->
                findViewById<RippleView>(R.id.directStoreButton).visibility =
                    if (purchased || RemoteConfig.IS_FREE_USER.second == "true") {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                appManager.setPremiumAccount(purchased)
                mySharePreference.setPurchase(purchased)
                quotaManager.setQuotaLimit(!purchased && QuotaConfig.QUOTA_LIMIT)
                adsManager.setShowAds(!purchased && QuotaConfig.SHOW_ADS)

                // The banner setup is keyed by the class name of the page showing at that moment.
                adsManager.setupBannerAds(
                    findViewById<LinearLayout>(R.id.adsContainer),
                    pagerAdapter.currentPage::class.java.simpleName
                )
                // For purchasers, the ad container is also popped and its timer cleared after
                // setShowAds(false).
                if (purchased == true) {
                    adsManager.wrappee.popAdsContainer()
                    adsManager.wrappee.clearTimer()
                }

                if (!directStoreOpened && !purchased &&
                    RemoteConfig.OPEN_DS_AFTER_CONNECTED.second
                        .convert<String>() == "true"
                ) {
                    directStoreOpened = true
                    openDirectStore(
                        this,
                        mySharePreference,
                        appManager,
                        this.javaClass.simpleName,
                        mySharePreference.getScheduleNotiType(),
                        null,
                        false,
                        false,
                        true
                    )
                } else {
                    clientRatingManager.onEvent(
                        "connect_successful",
                        this,
                        this.javaClass.simpleName,
                        "connect_successful"
                    )
                }
            }
        // Starts hidden with no text until a status event arrives.
        findViewById<AppCompatTextView>(R.id.deviceStatus).apply {
            visibility = View.GONE
            text = ""
        }
        if (RemoteConfig.AUTO_UPDATE_ROKU_STATUS.second == "true") {
            // One CompositeDisposable per viewUUID is created on first use and reused, so the
            // subscription is grouped under this view's id.
            if (RxBus.tracking[viewUUID] == null) {
                RxBus.tracking[viewUUID] = CompositeDisposable()
            }
            "Rxbus, New event listener: $viewUUID".showLog()
            // Only MediaStatusEvent items are taken, and they are handled on the main thread
            // because they change the label.
            RxBus.tracking[viewUUID]?.add(
                RxBus.publisher.ofType(MediaStatusEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { event ->
                        if (event.mediaStatus.pluginName.isEmpty()) {
                            findViewById<AppCompatTextView>(R.id.deviceStatus).apply {
                                visibility = View.GONE
                                text = ""
                            }
                        } else {
                            // The label is rewritten only when the text would change. It is hidden
                            // after 5000 ms but keeps its text, so the same plugin name arriving
                            // again is not shown a second time, while a different name or an empty
                            // one in between resets it.
                            if (event.mediaStatus.pluginName + " " + getString(R.string.playing_msg) !=
                                findViewById<AppCompatTextView>(R.id.deviceStatus).text
                            ) {
                                findViewById<AppCompatTextView>(R.id.deviceStatus).apply {
                                    visibility = View.VISIBLE
                                    text =
                                        event.mediaStatus.pluginName +
                                            " " + getString(R.string.playing_msg)
                                }
                                Handler(mainLooper).postDelayed(
                                    {
                                        findViewById<AppCompatTextView>(R.id.deviceStatus)?.visibility = View.GONE
                                    },
                                    5000
                                )
                            }
                        }
                    }
            )
        }
    }

    /**
     * The base layout id; adjustUI reapplies constraint sets from this layout and its fold
     * variants onto the same root view.
     */
    override fun getLayoutResourceId() = R.layout.action_phone_activity

    companion object {
        /**
         * Index of the first pager page, used by showTab, onBackPressed and the fold control
         * fragment.
         */
        const val ZERO = 0
        /**
         * Bundle keys for the four flags; the save and restore code must use the same key for each
         * flag.
         */
        const val FIRST_DS_OPENED = "FIRSTDS"
        const val INITED_FIRST_TIME = "INITED_FIRST_TIME"
        const val INITED_FOLD_VIEW = "INITED_FOLD"
        const val FOLD_LAST_TOUCH = "FOLD_IS_LAST_TOUCH"
    }
}
