/*
 * A fragment that turns the remote screen's buttons, touch bar and view-model events into key
 * presses sent through deviceManager. All key paths shown here end in sendRemoteKey, which checks
 * quota, records a rating event, vibrates and runs a keypress RemoteCommand, and may then show an
 * interstitial ad and report false. The timer field is shared state: initTimer replaces any
 * running timer, and NavClickAction stops it whenever a callback returns false. setupView wires
 * every control and restores the saved choice between touch bar and navigation buttons.
 */
package co.solvaza.rokuremote.views.mainView.remoteControlView

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.views.customs.AppImageView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.mainView.keyboardInputView.KeyboardInputView
import com.andexert.library.RippleView
import com.zcw.togglebutton.ToggleButton
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AdsManager2
import unnamed.ClientRatingManager
import unnamed.openDirectStore
import unnamed.NavTouchListener
import unnamed.QuotaManager
import unnamed.RemoteButtonClickListener
import unnamed.RemoteCommand
import unnamed.RemoteConfig2
import unnamed.RemoteControlListener
import unnamed.RemoteKeys
import unnamed.TouchBarListener
import unnamed.handleExecption
import unnamed.vibrator

@AndroidEntryPoint
class RemoteControlView : Hilt_RemoteControlView() {

    companion object {
        const val ZERO = 0
    }

    /**
     * At most one Timer is held here, because initTimer always stops the previous one before
     * storing the new one.
     */
    var timer: Timer? = null

    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var adsManager: AdsManager2

    @Inject
    lateinit var ratingManager: ClientRatingManager

    @Inject
    lateinit var appManager: RemoteConfig2

    @Inject
    lateinit var mySharePreference: MySharePreference
    val viewModel: RemoteControlViewModel by viewModels()

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_remote_control
    }

    /**
     * Sends a key press to the device when the quota allows it.
     * Returns false when an interstitial ad was shown instead.
     */
    fun sendRemoteKey(key: String): Boolean {
        // Stays false when there is no activity or the quota refuses the event, so no key is sent
        // in those cases.
        var result = false
        activity?.let {
            if (quotaManager.onEvent("remote_control")) {
                ratingManager.onEvent("remote_control", it, "remote_control", "mainView->remote_control")
                result = true
                vibrator()
                deviceManager?.runRemoteCommand(RemoteCommand("remote_control", mapOf("action" to "keypress", "key" to key)))
            }
        }
        // The ad check runs even after a key was sent. For example, if the quota allows the press
        // and the ad is shown, the key still goes out but the method returns false.
        activity?.let {
            if (adsManager.showInterstitialAd(
                    it,
                    "remote_control_click",
                    mySharePreference.scheduleNotiType,
                    false
                )
            ) {
                return false
            }
        }
        return result
    }

    fun handleNavClick(view: View, callback: () -> Boolean) {
        view.setOnTouchListener(NavTouchListener(callback, this))
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // Collection pauses while the view is below STARTED, and each string the view model emits
        // is sent as one key.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.runCommandEventFlow.collect {
                sendRemoteKey(it)
            }
        }

        requireView().findViewById<View>(R.id.powerButton).setOnClickListener(RemoteButtonClickListener(this, 0))
        requireView().findViewById<View>(R.id.repeatButton).setOnClickListener(RemoteButtonClickListener(this, 2))
        requireView().findViewById<View>(R.id.optionsButton).setOnClickListener(RemoteButtonClickListener(this, 3))
        requireView().findViewById<View>(R.id.backButton).setOnClickListener(RemoteButtonClickListener(this, 4))

        requireView().findViewById<View>(R.id.homeButton).setOnClickListener(RemoteButtonClickListener(this, 5))
        requireView().findViewById<View>(R.id.rewindButton).setOnClickListener(RemoteButtonClickListener(this, 6))
        requireView().findViewById<View>(R.id.playPauseButton).setOnClickListener(RemoteButtonClickListener(this, 7))
        requireView().findViewById<View>(R.id.fastForwardButton).setOnClickListener(RemoteButtonClickListener(this, 8))

        requireView().findViewById<View>(R.id.volumeOff).setOnClickListener(RemoteButtonClickListener(this, 9))
        requireView().findViewById<View>(R.id.touchBar).setOnTouchListener(TouchBarListener(this))

        requireView().findViewById<View>(R.id.enterButton).setOnClickListener(RemoteButtonClickListener(this, 1))
        requireView().findViewById<View>(R.id.plButton).run {
            onClickWithFastCheck {
                // Only premium accounts reach startPL. Other accounts are sent to openDirectStore
                // with "private_listening" as the source.
                if (!appManager.isPremiumAccount()) activity?.run { openDirectStore(this, mySharePreference, appManager, "private_listening", mySharePreference.scheduleNotiType, null, false, false, false) } else {
                    startPL()
                }
            }
        }

        // These buttons use a touch listener instead of a click listener, and each callback passes
        // sendRemoteKey's Boolean back to it.
        handleNavClick(requireView().findViewById(R.id.upButton)) { sendRemoteKey(RemoteKeys.up) }
        handleNavClick(requireView().findViewById(R.id.downButton)) { sendRemoteKey(RemoteKeys.down) }
        handleNavClick(requireView().findViewById(R.id.leftButton)) { sendRemoteKey(RemoteKeys.left) }
        handleNavClick(requireView().findViewById(R.id.rightButton)) { sendRemoteKey(RemoteKeys.right) }

        handleNavClick(requireView().findViewById(R.id.volumeIncrease)) { sendRemoteKey(RemoteKeys.volumeUp) }
        handleNavClick(requireView().findViewById(R.id.volumeDecrease)) { sendRemoteKey(RemoteKeys.volumeDown) }
        val toggleButton = requireView().findViewById<ToggleButton>(R.id.remoteToggleButton)

        // The toggle switches between the touch bar and the navigation buttons
        val status = mySharePreference.getRemoteToggle()
        // A true saved value shows the navigation buttons and hides the touch bar, and a false
        // value does the reverse.
        requireView().findViewById<View>(R.id.touchBar).visibility = if (status) View.GONE else View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.navigationButtons).visibility = if (status) View.VISIBLE else View.GONE
        if (status) toggleButton.setToggleOn() else toggleButton.setToggleOff()
        // The listener is attached only after the saved state is applied, so restoring the toggle
        // does not reach RemoteControlListener.
        toggleButton.setOnToggleChanged(RemoteControlListener(this, 0))
        requireView().findViewById<RippleView>(R.id.inputSourceButton).setOnRippleCompleteListener(RemoteControlListener(this, 1))
        requireView().findViewById<RippleView>(R.id.keyboardButton).setOnRippleCompleteListener(RemoteControlListener(this, 2))
    }

    override fun initMaintainFragment() {
        super.initMaintainFragment()
        // Registers the keyboard input fragment under the "KeyboardInputView" tag, after the base
        // class has registered its own fragments.
        addMaintainFragment("KeyboardInputView", null) {
            KeyboardInputView()
        }
    }

    fun initTimer(callback: () -> Unit, delay: Long, period: Long) {
        // Without this stop, a second call would leave the earlier Timer running alongside the new
        // one.
        stopTimer()
        Timer().also { timer = it }.schedule(object : TimerTask() {
            override fun run() {
                // This runs on the Timer's own background thread, not on the main thread.
                callback.invoke()
            }
        }, delay, period)
    }

    fun stopTimer(){
        // purge drops the cancelled tasks, and nulling the field makes a repeated stopTimer call
        // do nothing.
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    override fun plIconBtn(): AppCompatImageView? {

        // Returns null once the fragment has no view, for example before setupView runs or after
        // the view is destroyed.
        return view?.findViewById<AppImageView>(R.id.plIcon)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Adapts a Boolean key callback to a no-argument action, for use where an action may be
     * invoked from the Timer thread.
     */
    class NavClickAction(val view: RemoteControlView, val callback: () -> Boolean): () -> Unit{
        override fun invoke() {
            try {
                // Launching on the fragment's lifecycleScope moves the callback onto the main
                // dispatcher. The catch surrounds only the launch call, while the callback itself
                // runs later inside the coroutine.
                view.lifecycleScope.launch {
                    // A false result means the quota refused the press or an ad was shown, so any
                    // repeating timer is stopped.
                    if(!callback.invoke()) view.stopTimer()
                }
            }catch (ex: Exception){
                handleExecption(ex)
            }
        }
    }
}
