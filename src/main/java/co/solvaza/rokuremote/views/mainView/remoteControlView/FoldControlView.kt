/*
 * Hosts a remote control screen for foldable devices: it reshapes its layout as the screen's fold
 * posture changes, sends key presses to the selected device, and switches a side container between
 * cast, channel, YouTube and discovery child fragments when the activity's selected tab changes.
 * setupView collects window layout info while the view is started and passes each update to
 * adjustUI. Button listeners route to sendRemoteKey, which can refuse a press on quota or ad
 * checks. Child fragment creators are registered in initMaintainFragment behind
 * maintainInitialized, which survives recreation through the saved state bundle. Held navigation
 * buttons repeat through one shared Timer that initTimer replaces and stopTimer cancels.
 */
package co.solvaza.rokuremote.views.mainView.remoteControlView

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import co.solvaza.library.views.customs.AppImageView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.base.BaseResumableFragment
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.objects.MediaType
import co.solvaza.rokuremote.objects.ScheduleNotiType
import co.solvaza.rokuremote.views.mainView.appTabView.FoldChannelView
import co.solvaza.rokuremote.views.mainView.castDetailView.FoldCastView
import co.solvaza.rokuremote.views.mainView.keyboardInputView.KeyboardInputView
import co.solvaza.rokuremote.views.mainView.mainActivity.MainActivityViewModel
import co.solvaza.rokuremote.views.mainView.mainActivity.TabType as MainTab
import co.solvaza.rokuremote.views.mainView.tabletDiscoveryView.HorizontalDiscoveryView
import co.solvaza.rokuremote.views.mainView.youtubeTabView.FoldYoutubeView
import com.andexert.library.RippleView
import com.zcw.togglebutton.ToggleButton
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdsManager2
import unnamed.RemoteConfig as AppConfig
import unnamed.RemoteConfig2 as AppsManager
import unnamed.BillingManager as BillingClientManager
import unnamed.FoldControlClickListener
import unnamed.QuotaManager
import unnamed.ClientRatingManager as RatingManager
import unnamed.RemoteCommand
import unnamed.RemoteKeys
import unnamed.TouchBarListener
import unnamed.applySetsFrom
import unnamed.defaultEmpty
import unnamed.handleExecption
import unnamed.isFlatHorizontal
import unnamed.isFlatVertical
import unnamed.isFoldDevice
import unnamed.isTabletTop
import unnamed.openDirectStore
import unnamed.vibrator

@AndroidEntryPoint
class FoldControlView : Hilt_FoldControlView() {
    companion object {
        /**
         * Puts the tab into the fragment arguments, which the framework keeps across recreation,
         * unlike constructor parameters.
         */
        fun newInstance(currentTab: Int): FoldControlView {
            val r = FoldControlView()
            r.arguments = bundleOf("CURRENT_TAB" to currentTab)
            return r
        }
    }

    @Inject
    lateinit var mySharePreference: MySharePreference

    // inject manager
    @Inject
    lateinit var adsManager: AdsManager2

    @Inject
    lateinit var appManager: AppsManager

    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var ratingManager: RatingManager

    @Inject
    lateinit var billingClientManager: BillingClientManager

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Fragment-scoped view model; setupView feeds each key emitted by its runCommandEventFlow into
     * sendRemoteKey.
     */
    val remoteControlViewModel by viewModels<RemoteControlViewModel>()

    /**
     * Holds at most one repeat timer at a time, because initTimer cancels any previous timer
     * before it assigns a new one.
     */
    private var timer: Timer? = null

    /**
     * Once true, the fold child fragments are not registered again and the discovery fragment is
     * not replaced again; the value is written to and read from the instance state bundle.
     */
    private var maintainInitialized: Boolean = false

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_control_view_land
    }

    // The constraint sets for each posture are taken from dedicated layouts.
    private fun adjustUI(newLayoutInfo: WindowLayoutInfo) {
        // An empty feature list means no fold is reported. The else branch then restores the
        // folded constraint sets, but only on fold devices; other devices keep their layout.
        if (newLayoutInfo.displayFeatures.isNotEmpty()) {
            // Only the first FoldingFeature counts; other display feature types are filtered out.
            val foldFeature =
                newLayoutInfo.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
            if (foldFeature != null) {
                // The postures are checked in this order and the first match wins. If none
                // matches, the layout is left unchanged.
                if (isTabletTop(foldFeature)) {
                    requireView().findViewById<ConstraintLayout>(R.id.remoteView).applySetsFrom(R.layout.remote_view_unfold_tablet_top)
                    requireView().findViewById<ConstraintLayout>(R.id.rootFoldControlView).applySetsFrom(R.layout.fold_control_view_unfold_tablet_top)
                } else if (isFlatVertical(foldFeature)) {
                    requireView().findViewById<ConstraintLayout>(R.id.remoteView).applySetsFrom(R.layout.remote_view_unfold)
                    requireView().findViewById<ConstraintLayout>(R.id.rootFoldControlView).applySetsFrom(R.layout.fold_control_view_unfold_port)
                    // The header is shown in the flat vertical posture and hidden in the flat
                    // horizontal one; the tablet-top branch leaves its visibility as it was.
                    requireView().findViewById<CardView>(R.id.headerLayout).visibility =
                        View.VISIBLE
                } else if (isFlatHorizontal(foldFeature)) {
                    requireView().findViewById<ConstraintLayout>(R.id.remoteView).applySetsFrom(R.layout.remote_view_unfold)
                    requireView().findViewById<ConstraintLayout>(R.id.rootFoldControlView).applySetsFrom(R.layout.fold_control_view_unfold_land)
                    requireView().findViewById<CardView>(R.id.headerLayout).visibility =
                        View.GONE
                }
            }
        } else {
            if (isFoldDevice()) {
                requireView().findViewById<ConstraintLayout>(R.id.rootFoldControlView)
                    .applySetsFrom(R.layout.fragment_control_view_land)
                requireView().findViewById<ConstraintLayout>(R.id.remoteView).applySetsFrom(R.layout.remote_view_fold)
                requireView().findViewById<CardView>(R.id.headerLayout).visibility = View.VISIBLE
            }
        }
    }

    override fun initMaintainFragment() {
        super.initMaintainFragment()

        // The fold fragments and the discovery replace run once per fragment state. The
        // KeyboardInputView registration below sits outside this guard and runs on every call.
        if (isFoldDevice() && !maintainInitialized) {
            addMaintainFragment("IMAGE", null) { FoldCastView.newInstance(MediaType.IMAGE.type) }
            addMaintainFragment("AUDIO", null) { FoldCastView.newInstance(MediaType.AUDIO.type) }
            addMaintainFragment("VIDEO", null) { FoldCastView.newInstance(MediaType.VIDEO.type) }
            addMaintainFragment(FoldYoutubeView::class.java.simpleName, null) { FoldYoutubeView() }
            addMaintainFragment(FoldChannelView::class.java.simpleName, null) { FoldChannelView() }
            addMaintainFragment(HorizontalDiscoveryView::class.java.simpleName, null) { HorizontalDiscoveryView() }

            // This key must match the simpleName used to register HorizontalDiscoveryView above.
            // The fragment is created from its creator only when absent or being removed;
            // otherwise the existing instance is reused.
            val f = maintainFragmentList["HorizontalDiscoveryView"]?.let {
                if (it.fragment == null || it.fragment?.isRemoving == true) {
                    it.fragment = it.creator.invoke()
                }
                it.fragment as? HorizontalDiscoveryView
            }
            if (f != null) {
                // commit() is asynchronous, so the discovery fragment is attached on a later
                // main-thread pass, not on return.
                childFragmentManager.beginTransaction().replace(R.id.discoveryView, f).commit()
            }
            maintainInitialized = true
        }
        addMaintainFragment(KeyboardInputView::class.java.simpleName, null) { KeyboardInputView() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key must stay identical to the one read in onViewStateRestored and setupView, or the
        // flag resets to false after recreation.
        outState.putBoolean("CURRINTIALIZED_FOLDENT_TAB", maintainInitialized)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            maintainInitialized = it.getBoolean("CURRINTIALIZED_FOLDENT_TAB", false)
        }
    }

    override fun plIconBtn(): AppCompatImageView {
        return requireView().findViewById(R.id.plIcon)
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // Reads the same flag that onViewStateRestored reads, but earlier, during view setup.
        savedInstanceState?.let {
            maintainInitialized = it.getBoolean("CURRINTIALIZED_FOLDENT_TAB", false)
        }

        // repeatOnLifecycle cancels collection when the view stops and starts it again on start.
        // adjustUI therefore only runs while requireView() is valid, and it receives the current
        // layout again after each restart.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // If the fragment is detached from its activity, no layout info is collected.
                activity?.let {
                    WindowInfoTracker.getOrCreate(it)
                        .windowLayoutInfo(it)
                        .collect { newLayoutInfo ->
                            adjustUI(newLayoutInfo)
                        }
                }
            }
        }

        // Unlike the block above, launchWhenStarted suspends this collector while the view is
        // below STARTED instead of cancelling it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            remoteControlViewModel.runCommandEventFlow.collect {
                sendRemoteKey(it)
            }
        }

        // newInstance sets only CURRENT_TAB, so fragments built through it start with the header
        // GONE; adjustUI may override this later.
        requireView().findViewById<CardView>(R.id.headerLayout)?.let {
            it.visibility =
                if (arguments?.getBoolean("showHeader") == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        requireView().findViewById<AppCompatTextView>(R.id.remoteControlName)?.let {
            // Shows an empty name when there is no device manager or no selected device.
            it.text = deviceManager?.selectedDevice?.friendlyName ?: ""
        }

        requireView().findViewById<AppImageView>(R.id.dsImage)?.let {
            it.setImageResource(
                if (mySharePreference.scheduleNotiType == ScheduleNotiType.Second) {
                    R.drawable.ic_fire
                } else {
                    R.drawable.ic_new
                }
            )
        }

        requireView().findViewById<RippleView>(R.id.powerButton).setOnClickListener {
            sendRemoteKey(RemoteKeys.power)
        }
        requireView().findViewById<RippleView>(R.id.repeatButton).setOnClickListener {
            sendRemoteKey(RemoteKeys.instantReplay)
        }
        requireView().findViewById<RippleView>(R.id.optionsButton).setOnClickListener {
            sendRemoteKey(RemoteKeys.info)
        }
        requireView().findViewById<RippleView>(R.id.backButton).setOnClickListener {
            sendRemoteKey(RemoteKeys.back)
        }
        requireView().findViewById<RippleView>(R.id.homeButton).setOnClickListener {
            sendRemoteKey(RemoteKeys.home)
        }
        requireView().findViewById<RippleView>(R.id.rewindButton).setOnClickListener {
            sendRemoteKey(RemoteKeys.rev)
        }
        requireView().findViewById<RippleView>(R.id.playPauseButton).setOnClickListener {
            sendRemoteKey(RemoteKeys.play)
        }
        requireView().findViewById<RippleView>(R.id.fastForwardButton).setOnClickListener {
            sendRemoteKey(RemoteKeys.fwd)
        }
        requireView().findViewById<RippleView>(R.id.volumeOff).setOnClickListener {
            sendRemoteKey(RemoteKeys.volumeMute)
        }

        requireView().findViewById<View>(R.id.touchBar).setOnTouchListener(TouchBarListener(this))

        requireView().findViewById<RippleView>(R.id.enterButton).setOnClickListener {
            sendRemoteKey(RemoteKeys.select)
        }
        requireView().findViewById<ImageView>(R.id.backIcon)?.setOnClickListener {
            sendRemoteKey(RemoteKeys.back)
        }
        requireView().findViewById<TextView>(R.id.remoteControlName)?.setOnClickListener {
            sendRemoteKey(RemoteKeys.info)
        }

        // Each FoldControlClickListener receives this fragment and a different index; this method
        // uses indexes 0 to 4 across five controls.
        requireView().findViewById<RippleView>(R.id.settingButton)
            ?.setOnRippleCompleteListener(FoldControlClickListener(this, 0))
        requireView().findViewById<RippleView>(R.id.directStoreButton)
            ?.setOnRippleCompleteListener(FoldControlClickListener(this, 1))

        // Each callback returns sendRemoteKey's result, so a refused key press stops the repeat
        // timer.
        handleNavClick(requireView().findViewById<RippleView>(R.id.upButton)) {
            sendRemoteKey(RemoteKeys.up)
        }

        handleNavClick(requireView().findViewById(R.id.downButton)) {
            sendRemoteKey(RemoteKeys.down)
        }

        handleNavClick(requireView().findViewById(R.id.leftButton)) {
            sendRemoteKey(RemoteKeys.left)
        }

        handleNavClick(requireView().findViewById(R.id.rightButton)) {
            sendRemoteKey(RemoteKeys.right)
        }

        handleNavClick(requireView().findViewById(R.id.volumeIncrease)) {
            sendRemoteKey(RemoteKeys.volumeUp)
        }

        handleNavClick(requireView().findViewById(R.id.volumeDecrease)) {
            sendRemoteKey(RemoteKeys.volumeDown)
        }

        // When remoteToggle is true, the navigation buttons are shown and the touch bar is hidden;
        // when false, the reverse. The toggle is set to match before setOnToggleChanged is
        // attached, so this initial setting does not reach the listener.
        requireView().findViewById<ToggleButton>(R.id.remoteToggleButton).apply {
            val touchBarMode = mySharePreference.remoteToggle
            requireView().findViewById<View>(R.id.touchBar).visibility =
                if (touchBarMode) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            requireView().findViewById<ConstraintLayout>(R.id.navigationButtons).visibility =
                if (touchBarMode) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            if (touchBarMode) setToggleOn() else setToggleOff()
        }.setOnToggleChanged(FoldControlClickListener(this, 2))

        requireView().findViewById<RippleView>(R.id.inputSourceButton)
            .setOnRippleCompleteListener(FoldControlClickListener(this, 3))

        requireView().findViewById<RippleView>(R.id.keyboardButton)
            .setOnRippleCompleteListener(FoldControlClickListener(this, 4))

        // Premium accounts start private listening directly; everyone else is sent to the direct
        // store screen with the "private_listening" source.
        requireView().findViewById<RippleView>(R.id.plButton).onClickWithFastCheck {
            if (appManager.isPremiumAccount) {
                startPL()
            } else {
                activity?.let { act ->
                    openDirectStore(
                        act,
                        mySharePreference,
                        appManager,
                        "private_listening",
                        mySharePreference.scheduleNotiType,
                        null,
                        false,
                        false,
                        false
                    )
                }
            }
        }

        // The direct store button is hidden when the app is purchased or when the remote config
        // pair's second value is the string "true". Otherwise it is visible.
        billingClientManager.isAppPurchasedLiveData.observe(viewLifecycleOwner) { purchased ->
            view?.findViewById<RippleView>(R.id.directStoreButton)?.visibility =
                if (purchased || AppConfig.IS_FREE_USER.second == "true") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }

        // Events with null content are ignored; each tab that arrives is mapped to a child
        // fragment by updateSelectedTab.
        mainActivityViewModel.onSaveSelectedTabUnFold().observe(this) {
            it.content?.let { tab ->
                updateSelectedTab(tab)
            }
        }
    }

    // Tab ordinals 0, 1, 4 show images, 5 videos and 6 audio.
    private fun updateSelectedTab(tab: MainTab) {
        // For example, ordinal 2 shows the registered FoldChannelView under tag "", which
        // showTabFragment turns into "FoldChannelView". Ordinal 3 builds a new FoldYoutubeView
        // instead of reusing a registered one. Ordinals not listed do nothing.
        when (tab.ordinal) {
            0, 1, 4 -> {
                val f = maintainFragmentList["IMAGE"]?.let {
                    if (it.fragment == null || it.fragment?.isRemoving == true) {
                        it.fragment = it.creator.invoke()
                    }
                    it.fragment as? FoldCastView
                }
                if (f != null) {
                    showTabFragment(f, "IMAGE")
                }
            }
            2 -> {
                val f = maintainFragmentList["FoldChannelView"]?.let {
                    if (it.fragment == null || it.fragment?.isRemoving == true) {
                        it.fragment = it.creator.invoke()
                    }
                    it.fragment as? FoldChannelView
                }
                if (f != null) {
                    showTabFragment(f, "")
                }
            }
            3 -> {
                showTabFragment(FoldYoutubeView(), "")
            }
            5 -> {
                val f = maintainFragmentList["VIDEO"]?.let {
                    if (it.fragment == null || it.fragment?.isRemoving == true) {
                        it.fragment = it.creator.invoke()
                    }
                    it.fragment as? FoldCastView
                }
                if (f != null) {
                    showTabFragment(f, "VIDEO")
                }
            }
            6 -> {
                val f = maintainFragmentList["AUDIO"]?.let {
                    if (it.fragment == null || it.fragment?.isRemoving == true) {
                        it.fragment = it.creator.invoke()
                    }
                    it.fragment as? FoldCastView
                }
                if (f != null) {
                    showTabFragment(f, "AUDIO")
                }
            }
            else -> {
            }
        }
    }

    // Repeats the callback while the button is held; stops once it reports failure.
    fun handleNavClick(view: View, callback: () -> Boolean) {
        // On ACTION_DOWN, a timer fires at once and then every 300 ms. Holding for one second
        // fires at 0, 300, 600 and 900 ms, which is four key presses. ACTION_UP or ACTION_CANCEL
        // stops it.
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initTimer(
                        {
                            try {
                                // The Timer thread only launches the coroutine. lifecycleScope
                                // runs it on the main dispatcher, so the callback and its view
                                // access happen on the main thread.
                                lifecycleScope.launch {
                                    if (!callback.invoke()) {
                                        stopTimer()
                                    }
                                }
                            } catch (e: Exception) {
                                // Catches only failures raised while launching; exceptions thrown
                                // inside the coroutine are not caught here.
                                handleExecption(e)
                            }
                        },
                        0L,
                        300L
                    )
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopTimer()
                }
            }
            // Returning false leaves the touch event unconsumed, so the view's own touch handling
            // still runs.
            false
        }
    }

    fun initTimer(run: () -> Unit, delay: Long, period: Long) {
        // Stopping first means a second ACTION_DOWN before ACTION_UP replaces the old timer rather
        // than leaving it running.
        stopTimer()
        val t = Timer()
        timer = t
        t.schedule(
            object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's background thread, not the main thread.
                    run.invoke()
                }
            },
            delay,
            period
        )
    }

    fun stopTimer() {
        // cancel stops future runs and purge drops cancelled tasks from the queue. Nulling the
        // field makes later stopTimer calls do nothing.
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    /**
     * Returns false and sends nothing if there is no activity, if the quota manager refuses the
     * "remote_control" event, or if showInterstitialAd returns true. Otherwise it records a rating
     * event, vibrates, sends the key and returns true.
     */
    fun sendRemoteKey(key: String): Boolean {
        val act = activity ?: return false
        if (quotaManager.onEvent("remote_control").not()) return false
        if (act.let {
                adsManager.showInterstitialAd(
                    it,
                    "remote_control_click",
                    mySharePreference.scheduleNotiType,
                    appManager.isSingleAdsId
                )
            }
        )
            return false
        ratingManager.onEvent("remote_control", act, "remote_control", "mainView->remote_control")
        vibrator()
        // For key "home", the command carries action "keypress" and key "home". If deviceManager
        // is null, nothing is sent but the method still returns true.
        deviceManager?.runRemoteCommand(RemoteCommand("remote_control", mapOf("action" to "keypress", "key" to key)))
        return true
    }

    /**
     * An empty tag falls back to the fragment's simpleName; for example, FoldChannelView with ""
     * becomes "FoldChannelView".
     */
    fun showTabFragment(f: Fragment, tag: String) {
        var nexTag = tag
        val simpleName = f::class.java.simpleName
        if (tag.isEmpty()) {
            nexTag = simpleName
        }
        // If a fragment with this tag is already in the child manager, the tags match and nothing
        // is replaced. Otherwise the current content is paused, the new fragment is swapped in,
        // and runOnCommit resumes it only after the transaction is applied.
        val exitFrag = childFragmentManager.findFragmentByTag(nexTag)
        if (nexTag != exitFrag?.tag.defaultEmpty()) {
            (childFragmentManager.findFragmentById(R.id.foldMainFragmentView) as? BaseResumableFragment)?.onPauseFragment()
            // The container of the selected tab's content
            childFragmentManager.beginTransaction().replace(R.id.foldMainFragmentView, f, nexTag)
                .runOnCommit { (f as? BaseResumableFragment)?.onResumedFragment() }
                .commit()
        }
    }
}
