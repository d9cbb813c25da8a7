/*
 * Builds the tablet main screen from fragments kept in maintainFragmentList. onCreate registers a
 * creator for each pane and tab, maintained() builds or reuses them, and showTab swaps the menu
 * tab with pause and resume calls. setupView binds the header and menu buttons and lays out the
 * three panes on a fresh start. The purchase state drives ads, quota, the store button and a
 * one-time automatic store opening, whose flag survives recreation through the saved state.
 * onStart and onStop own the status timer.
 */
package co.solvaza.rokuremote.views.mainView.mainActivity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.base.BaseResumableFragment
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.databinding.TabletActivityViewBinding
import co.solvaza.rokuremote.management.DeviceSelected
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import co.solvaza.rokuremote.objects.MediaType
import co.solvaza.rokuremote.objects.ScheduleNotiType
import co.solvaza.rokuremote.views.mainView.appTabView.FoldChannelView
import co.solvaza.rokuremote.views.mainView.castDetailView.TabletCastView
import co.solvaza.rokuremote.views.mainView.remoteControlView.TabletRemoteView
import co.solvaza.rokuremote.views.mainView.tabletDiscoveryView.HorizontalDiscoveryView
import co.solvaza.rokuremote.views.mainView.youtubeTabView.FoldYoutubeView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import javax.inject.Inject
import unnamed.ClientRatingManager
import unnamed.MediaStatusPollTask
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.Settings
import unnamed.convert
import unnamed.logEventTracking
import unnamed.openDirectStore
import unnamed.openSettingView

/**
 * The tablet main screen (tablet_activity_view): the device strip (HorizontalDiscoveryView) on top,
 * the remote (TabletRemoteView) beside the menu, and the menu's tab (apps, photo/video/music cast,
 * YouTube) in menuContentFragment. The header shows the selected device; the TV's status is polled
 * by MediaStatusPollTask while the screen is started, as on PhoneActivityView.
 */
@AndroidEntryPoint
class TabletActivityView : Hilt_TabletActivityView() {
    val viewModel: MainActivityViewModel by viewModels()

    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var clientRatingManager: ClientRatingManager

    @Inject
    lateinit var mySharePreference: MySharePreference

    @Inject
    lateinit var appManager: RemoteConfig2

    /**
     * The singleton is fetched on first use; the reads below still allow it to be null.
     */
    val deviceManager by lazy {
        RokuDiscoveryManager.getInstance()
    }

    private var statusTimer: Timer? = null
    /**
     * Set once the store has opened by itself, so it opens at most once for this screen, across
     * recreation too.
     */
    private var directStoreOpened = false

    override fun getLayoutResourceId() = R.layout.tablet_activity_view

    override fun onCreate(savedInstanceState: Bundle?) {
        // Logged on every onCreate, recreation included.
        logEventTracking(DeviceSelected())
        // Creators are registered before super.onCreate. maintained() fails through !! on an
        // unregistered key, so every key that showTab and setupView use must be registered here.
        addMaintainFragment(HorizontalDiscoveryView::class.java.simpleName, null) { HorizontalDiscoveryView() }
        addMaintainFragment(TabletRemoteView::class.java.simpleName, null) { TabletRemoteView() }
        addMaintainFragment(FoldChannelView::class.java.simpleName, null) { FoldChannelView() }
        addMaintainFragment(FoldYoutubeView::class.java.simpleName, null) { FoldYoutubeView() }
        // One cast tab per MediaType, keyed by the type's name and given that name as its type
        // argument. No selectedId is passed, so the tab reads 0.
        for (type in MediaType.values()) {
            addMaintainFragment(type.name, null) { TabletCastView().apply { arguments = bundleOf("type" to type.name) } }
        }
        super.onCreate(savedInstanceState)
        // No saved state, or no saved flag, means the store has not opened yet.
        directStoreOpened = savedInstanceState?.getBoolean(FIRST_DS_OPENED, false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(FIRST_DS_OPENED, directStoreOpened)
    }

    /** The maintained fragment under key, rebuilt when missing or being removed. */
    private fun maintained(key: String): Fragment {
        val holder = maintainFragmentList[key]!!
        // A fragment that is being removed cannot be added again, so a new one is built in its
        // place.
        if (holder.fragment == null || holder.fragment?.isRemoving == true) {
            holder.fragment = holder.creator()
        }
        return holder.fragment!!
    }

    /** Shows the menu's tab in menuContentFragment. */
    fun showTab(key: String) {
        // Nothing happens when the requested tab is already shown, judged by the shown fragment's
        // tag.
        if (supportFragmentManager.findFragmentById(R.id.menuContentFragment)?.tag != key) {
            (supportFragmentManager.findFragmentById(R.id.menuContentFragment) as? BaseResumableFragment)?.onPauseFragment()
            val tab = maintained(key)
            supportFragmentManager.beginTransaction().replace(R.id.menuContentFragment, tab, key)
                .runOnCommit { (tab as? BaseResumableFragment)?.onResumedFragment() }.commit()
        }
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // The binding is made on the first child of the content view, which is the inflated
        // layout.
        val views = TabletActivityViewBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        if (!mySharePreference.willShowOpenAds) {
            mySharePreference.willShowOpenAds = true
        }
        mySharePreference.setStopShowOnboard(true)
        // The title is empty until a device is selected; a later update with a null device keeps
        // the last name.
        views.titleTextView.text = deviceManager?.selectedDevice?.friendlyName ?: ""
        deviceManager?.selectedDeviceUpdated?.observe(this) { device ->
            device?.let { views.titleTextView.text = it.friendlyName }
        }
        // The discount icon with an indicator is used only for the Second schedule type.
        views.dsImage.setImageResource(
            if (mySharePreference.getScheduleNotiType() == ScheduleNotiType.Second) R.drawable.ic_discount_with_indicator else R.drawable.ic_discount
        )
        // The back icon exists only in some layouts, hence the safe call.
        views.backIcon?.setOnClickListener { onBackPressed() }
        views.settingButton.setOnRippleCompleteListener { openSettingView(this) }
        views.directStoreButton.setOnRippleCompleteListener {
            openDirectStore(this, mySharePreference, appManager, this.javaClass.simpleName, mySharePreference.getScheduleNotiType(), null, false, false, false)
        }
        views.appMenu.setOnRippleCompleteListener { showTab(FoldChannelView::class.java.simpleName) }
        // castMenu and photoCastMenu both open the image tab.
        views.castMenu.setOnRippleCompleteListener { showTab(MediaType.IMAGE.name) }
        views.photoCastMenu.setOnRippleCompleteListener { showTab(MediaType.IMAGE.name) }
        views.videoCastMenu.setOnRippleCompleteListener { showTab(MediaType.VIDEO.name) }
        views.musicCastMenu.setOnRippleCompleteListener { showTab(MediaType.AUDIO.name) }
        views.youtubeMenu.setOnRippleCompleteListener { showTab(FoldYoutubeView::class.java.simpleName) }
        // Only on a fresh start; after recreation the fragment manager restores the panes itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.discoveryView, maintained(HorizontalDiscoveryView::class.java.simpleName))
                .replace(R.id.remoteControlView, maintained(TabletRemoteView::class.java.simpleName))
                .replace(R.id.menuContentFragment, maintained(FoldChannelView::class.java.simpleName), FoldChannelView::class.java.simpleName)
                .commit()
        }

        // Runs on each purchase-state change. Quota limits and ads apply only to non-purchasers,
        // and only when Settings enables them: purchased true gives setQuotaLimit(false) whatever
        // QUOTA_LIMIT is.
        billingClientManager.isAppPurchasedLiveData.observe(this) { purchased: Boolean ->
            views.directStoreButton.visibility =
                if (purchased || RemoteConfig.IS_FREE_USER.second == "true") View.GONE else View.VISIBLE
            appManager.setPremiumAccount(purchased)
            mySharePreference.setPurchase(purchased)
            quotaManager.setQuotaLimit(!purchased && Settings.QUOTA_LIMIT)
            adsManager.setShowAds(!purchased && Settings.SHOW_ADS)
            adsManager.setupBannerAds(views.adsContainer, this.javaClass.simpleName)
            // A purchase also removes the ads container now shown and clears the ad timer.
            if (purchased) {
                adsManager.wrappee.popAdsContainer()
                adsManager.wrappee.clearTimer()
            }
            // Trace: the first emission with purchased false and OPEN_DS_AFTER_CONNECTED "true"
            // opens the store and sets the flag. Every later emission, and any with purchased
            // true, goes to the rating event instead.
            if (!directStoreOpened && !purchased && RemoteConfig.OPEN_DS_AFTER_CONNECTED.second.convert<String>() == "true") {
                directStoreOpened = true
                openDirectStore(this, mySharePreference, appManager, this.javaClass.simpleName, mySharePreference.getScheduleNotiType(), null, false, false, true)
            } else {
                clientRatingManager.onEvent("connect_successful", this, this.javaClass.simpleName, "connect_successful")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Polling runs only when AUTO_UPDATE_ROKU_STATUS is "true". The old timer is cancelled
        // first, so two timers never poll at once.
        if (RemoteConfig.AUTO_UPDATE_ROKU_STATUS.second == "true") {
            statusTimer?.cancel()
            statusTimer = Timer().also {
                // The task runs at once and then every ROKU_STATUS_UPDATE_INTERVAL milliseconds;
                // java.util.Timer rejects a period of zero or less.
                it.schedule(MediaStatusPollTask(this), 0, (RemoteConfig.ROKU_STATUS_UPDATE_INTERVAL.second.convert<Number>()).toLong())
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // A cancelled Timer cannot schedule again, so it is dropped and onStart builds a new one.
        statusTimer?.cancel()
        statusTimer?.purge()
        statusTimer = null
    }

    companion object {
        const val FIRST_DS_OPENED = "FIRSTDS"
    }
}
