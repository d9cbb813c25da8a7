/*
 * A fragment that shows a tablet remote-control layout. setupView wires each button to a listener
 * that holds this fragment and an index or action number. It also sends keys emitted by the view
 * model into sendRemoteKey, which charges the quota, sends a keypress command through the device
 * manager and may then show an interstitial ad. The Boolean that sendRemoteKey returns is the
 * shape LaunchStopCheck expects, where false stops the single repeating timer managed by initTimer
 * and stopTimer. A toggle stored in shared preferences picks whether the touch bar or the
 * navigation buttons are shown.
 */
package co.solvaza.rokuremote.views.mainView.remoteControlView

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.views.customs.AppImageView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.objects.ScheduleNotiType
import co.solvaza.rokuremote.views.mainView.keyboardInputView.KeyboardInputView
import com.andexert.library.RippleView
import com.zcw.togglebutton.ToggleButton
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import unnamed.AdsManager2
import unnamed.AppUtils.vibrator
import unnamed.BillingManager
import unnamed.ClientRatingManager
import unnamed.NavTouchListener
import unnamed.QuotaManager
import unnamed.RemoteClickListener
import unnamed.RemoteCommand
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.RemoteKeys
import unnamed.RemoteViewActionListener
import unnamed.TouchBarListener
import unnamed.openDirectStore

/**
 * As a Hilt entry point, the injected fields below are filled in when the fragment attaches;
 * reading one before that throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class TabletRemoteView : Hilt_TabletRemoteView() {

    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var adsManager: AdsManager2

    @Inject
    lateinit var mySharePreference: MySharePreference

    @Inject
    lateinit var ratingManager: ClientRatingManager

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var appManager: RemoteConfig2

    /**
     * At most one Timer exists at a time: initTimer stops the previous one before creating a new
     * one, and stopTimer resets this to null.
     */
    private var timer: Timer? = null

    /**
     * Scoped to this fragment by viewModels(), so it is kept across configuration changes together
     * with the fragment.
     */
    val viewModel: RemoteControlViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Returns true only when the quota allowed the press and no interstitial ad was reported
     * shown. Example: quota allows and the ad call returns false gives true; quota allows and the
     * ad call returns true gives false; quota refuses gives false whatever the ad call returns.
     */
    fun sendRemoteKey(key: String): Boolean {
        var success = false
        activity?.let {
            // Nothing is sent and success stays false when there is no activity or the quota
            // refuses the "remote_control" event.
            if (quotaManager.onEvent("remote_control")) {
                ratingManager.onEvent(
                    type = "remote_control",
                    activity = it,
                    pageName = "remote_control",
                    flow = "mainView->remote_control"
                )
                // Set before the command is attempted, so a null deviceManager still counts as
                // success.
                success = true
                vibrator()
                // The keypress goes out as a map with action "keypress" and the given key, under
                // the "remote_control" command key.
                deviceManager?.runRemoteCommand(
                    command = RemoteCommand(
                        key = "remote_control",
                        value = mapOf(
                            "action" to "keypress",
                            "key" to key,
                        )
                    )
                )
            }
        }

        // The interstitial call runs whenever an activity exists, even after the quota refused;
        // with no activity the let gives null, which counts as not shown.
        return activity?.let {
            adsManager.showInterstitialAd(
                activity = it,
                eventType = "remote_control_click",
                scheduleNotiType = mySharePreference.scheduleNotiType,
                isSingleAdsId = false
            )
        } != true && success
    }

    /**
     * Replaces any earlier touch listener on the view; in every use below the callback returns the
     * result of sendRemoteKey.
     */
    fun handleNavClick(view: View, callback: () -> Boolean) {
        view.setOnTouchListener(
            NavTouchListener(
                runFunction = callback,
                view = this
            )
        )
    }

    override fun getLayoutResourceId(): Int = R.layout.view_tablet_remote_control

    /**
     * Keeps the base class registrations and adds a keyboard entry keyed by KeyboardInputView's
     * simple class name, whose instances come from KeyboardFragmentFactory.
     */
    override fun initMaintainFragment() {
        super.initMaintainFragment()
        addMaintainFragment(
            KeyboardInputView::class.java.simpleName,
            null,
            KeyboardFragmentFactory
        )
    }

    /**
     * Returns null before the fragment view exists or when the layout has no plIcon; the
     * AppImageView found is returned as an AppCompatImageView.
     */
    override fun plIconBtn(): AppCompatImageView? {
        return view?.findViewById<AppImageView>(R.id.plIcon)
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        view?.apply {
            // Collection pauses while the view lifecycle is below STARTED and ends when the view
            // is destroyed, so emitted keys reach sendRemoteKey only while the view is at least
            // started.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.runCommandEventFlow.collect {
                    sendRemoteKey(it)
                }
            }

            val headerLayout = findViewById<CardView>(R.id.headerLayout)
            // Hidden unless the "showHeader" argument is true; missing arguments or a missing key
            // also hide it.
            headerLayout?.visibility =
                if (arguments?.getBoolean("showHeader") == true) View.VISIBLE else View.GONE

            // Falls back to empty text when there is no device manager or no selected device.
            findViewById<AppCompatTextView>(R.id.remoteControlName)?.text =
                deviceManager?.selectedDevice?.friendlyName ?: ""

            // The star icon is used only for ScheduleNotiType.Second; every other value gets the
            // other drawable.
            findViewById<AppImageView>(R.id.dsImage)?.let { image ->
                if (mySharePreference.scheduleNotiType == ScheduleNotiType.Second) {
                    image.setImageResource(co.solvaza.library.R.drawable.ic_star)
                } else {
                    image.setImageResource(R.drawable.ic_freeztial)
                }
            }

            // The RemoteClickListener instances differ only by index, and indices 0 to 11 are each
            // used once across the views below. Lookups called without ?. require the view to
            // exist in the layout, or the call throws.
            findViewById<RippleView>(R.id.powerButton).setOnClickListener(
                RemoteClickListener(
                    view = this@TabletRemoteView,
                    index = 0
                )
            )

            findViewById<RippleView>(R.id.repeatButton).setOnClickListener(
                RemoteClickListener(
                    view = this@TabletRemoteView,
                    index = 4
                )
            )

            findViewById<RippleView>(R.id.optionsButton).setOnClickListener(
                RemoteClickListener(
                    view = this@TabletRemoteView,
                    index = 5
                )
            )

            findViewById<RippleView>(R.id.backButton).setOnClickListener(
                RemoteClickListener(
                    view = this@TabletRemoteView,
                    index = 6
                )
            )

            findViewById<RippleView>(R.id.homeButton).setOnClickListener(
                RemoteClickListener(
                    view = this@TabletRemoteView,
                    index = 7
                )
            )
            findViewById<RippleView>(R.id.rewindButton).setOnClickListener(
                RemoteClickListener(
                    view = this@TabletRemoteView,
                    index = 8
                )
            )

            findViewById<RippleView>(R.id.playPauseButton).setOnClickListener(
                RemoteClickListener(
                    view = this@TabletRemoteView,
                    index = 9
                )
            )
            findViewById<RippleView>(R.id.fastForwardButton).setOnClickListener(
                RemoteClickListener(
                    view = this@TabletRemoteView,
                    index = 10
                )
            )

            findViewById<RippleView>(R.id.volumeOff).setOnClickListener(
                RemoteClickListener(
                    view = this@TabletRemoteView,
                    index = 11
                )
            )

            // The touch bar gets its own touch listener that holds only this fragment, not an
            // indexed click listener.
            findViewById<View>(R.id.touchBar).setOnTouchListener(
                TouchBarListener(
                    view = this@TabletRemoteView,
                )
            )

            findViewById<RippleView>(R.id.enterButton).setOnClickListener(
                RemoteClickListener(
                    view = this@TabletRemoteView,
                    index = 1
                )
            )

            findViewById<AppImageView>(R.id.backIcon)?.setOnClickListener(
                RemoteClickListener(
                    view = this@TabletRemoteView,
                    index = 2
                )
            )

            // The device name set above also takes clicks, with index 3.
            findViewById<AppCompatTextView>(R.id.remoteControlName)?.setOnClickListener(
                RemoteClickListener(
                    view = this@TabletRemoteView,
                    index = 3
                )
            )

            // RemoteViewActionListener is used with actionType 0 to 4, each once, for settings,
            // direct store, the toggle, input source and keyboard.
            findViewById<RippleView>(R.id.settingButton)?.setOnRippleCompleteListener(
                RemoteViewActionListener(
                    remoteView = this@TabletRemoteView,
                    actionType = 0
                )
            )

            findViewById<RippleView>(R.id.directStoreButton)?.setOnRippleCompleteListener(
                RemoteViewActionListener(
                    remoteView = this@TabletRemoteView,
                    actionType = 1
                )
            )

            // Each nav callback returns the result of sendRemoteKey, so a refused quota or a shown
            // ad makes it return false.
            handleNavClick(findViewById<RippleView>(R.id.upButton)) {
                sendRemoteKey(RemoteKeys.up)
            }

            handleNavClick(findViewById<RippleView>(R.id.downButton)) {
                sendRemoteKey(RemoteKeys.down)
            }

            handleNavClick(findViewById<RippleView>(R.id.leftButton)) {
                sendRemoteKey(RemoteKeys.left)
            }

            handleNavClick(findViewById<RippleView>(R.id.rightButton)) {
                sendRemoteKey(RemoteKeys.right)
            }

            handleNavClick(findViewById<RippleView>(R.id.volumeIncrease)) {
                sendRemoteKey(RemoteKeys.volumeUp)
            }

            handleNavClick(findViewById<RippleView>(R.id.volumeDecrease)) {
                sendRemoteKey(RemoteKeys.volumeDown)
            }

            // Exactly one of the touch bar and the navigation buttons is visible: true shows the
            // buttons, false shows the touch bar.
            val remoteToggle = mySharePreference.remoteToggle
            findViewById<View>(R.id.touchBar).visibility =
                if (remoteToggle) View.GONE else View.VISIBLE

            findViewById<ConstraintLayout>(R.id.navigationButtons).visibility =
                if (remoteToggle) View.VISIBLE else View.GONE
            // The toggle's initial state is set before its listener is attached, so this listener
            // does not receive that initial change.
            findViewById<ToggleButton>(R.id.remoteToggleButton).apply {
                if (remoteToggle) setToggleOn() else setToggleOff()
                setOnToggleChanged(
                    RemoteViewActionListener(
                        remoteView = this@TabletRemoteView,
                        actionType = 2
                    )
                )
            }

            findViewById<RippleView>(R.id.inputSourceButton).setOnRippleCompleteListener(
                RemoteViewActionListener(
                    remoteView = this@TabletRemoteView,
                    actionType = 3
                )
            )

            findViewById<RippleView>(R.id.keyboardButton).setOnRippleCompleteListener(
                RemoteViewActionListener(
                    remoteView = this@TabletRemoteView,
                    actionType = 4
                )
            )

            // Premium accounts call startPL; others open the direct store with key
            // "private_listening", which happens only when an activity is attached.
            findViewById<RippleView>(R.id.plButton).onClickWithFastCheck(
                onClickAction = {
                    val isPremium = appManager.isPremiumAccount()
                    if (isPremium) {
                        startPL()
                    } else {
                        activity?.let {
                            openDirectStore(
                                activity = it,
                                sharePreference = mySharePreference,
                                appManager = appManager,
                                key = "private_listening",
                                scheduleNotiType = mySharePreference.scheduleNotiType,
                                endPoint = null,
                                isScreenSaverAd = false,
                                isHomeAds = false,
                                isSettingDirect = false
                            )
                        }
                    }
                }
            )

            // Observed with viewLifecycleOwner, so the observer is removed together with the view
            // and the visibility is worked out again for each purchase-state value.
            billingClientManager.isAppPurchasedLiveData.observe(viewLifecycleOwner) { isPremium ->
                findViewById<RippleView>(R.id.directStoreButton)?.let { view ->
                    // Shown only to non-premium users when the free-user flag is not "true"
                    view.visibility =
                        if (!isPremium && RemoteConfig.IS_FREE_USER.second != "true") View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Example: delay 500 and period 100 run the task first after 500 ms and then about every 100
     * ms. The task runs on the Timer's own background thread, not the main thread, until stopTimer
     * or a new initTimer cancels it.
     */
    fun initTimer(run: () -> Unit, delay: Long, period: Long) {
        stopTimer()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                run.invoke()
            }
        }, delay, period)
    }

    /**
     * Does nothing when no timer exists; purge then removes the cancelled tasks from the Timer's
     * queue before the reference is dropped.
     */
    fun stopTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
