/*
 * Handles taps and toggle changes from the tablet remote screen, acting on the TabletRemoteView it
 * is given. The actionType fixed at construction picks what a completed ripple does: open
 * settings, open the store, cycle the input source, or show the keyboard dialog. The toggle
 * callback switches between the touch bar and the navigation buttons, saves the choice and logs
 * it.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.management.NavigationTypeTracking as ToggleEvent
import co.solvaza.rokuremote.management.OnKeyboardClick as KeyboardButton
import co.solvaza.rokuremote.views.mainView.keyboardInputView.KeyboardInputView
import co.solvaza.rokuremote.views.mainView.remoteControlView.TabletRemoteView
import com.andexert.library.RippleView
import com.zcw.togglebutton.ToggleButton

class RemoteViewActionListener(private val remoteView: TabletRemoteView, private val actionType: Int) :
    RippleView.OnRippleCompleteListener, ToggleButton.OnToggleChanged {
    override fun onComplete(view: RippleView?) {
        // Any value other than 0, 1 or 3, including 2, falls to the keyboard branch.
        when (actionType) {
            // settings
            0 -> {
                remoteView.activity?.let { openSettingView(it) }
            }

            // premium store
            1 -> {
                remoteView.activity?.let { it ->
                    openDirectStore(
                        it,
                        remoteView.mySharePreference,
                        remoteView.appManager,
                        "TabletRemoteView",
                        remoteView.mySharePreference.getScheduleNotiType(),
                        null,
                        false,
                        false,
                        false
                    )
                }
            }

            // next input source
            3 -> {
                // Advances and wraps the shared index, so with three sources index 2 becomes 0;
                // the index moves even if the key send below fails.
                remoteView.viewModel.currentInputSourceIndex =
                    (remoteView.viewModel.currentInputSourceIndex + 1) % remoteView.viewModel.inputSource.size
                // Null entries are skipped, and the label is updated only after a successful send;
                // it drops the word Input, so InputHDMI1 shows as HDMI1.
                remoteView.viewModel.inputSource[remoteView.viewModel.currentInputSourceIndex]?.let { input ->
                    val isSuccess = remoteView.sendRemoteKey(input)
                    if (isSuccess) {
                        remoteView.requireView().findViewById<AppCompatTextView>(R.id.inputSourceText).text =
                            input.replace("Input", "")
                    }
                }
            }

            // keyboard
            else -> {
                logEventTracking(KeyboardButton())
                // A missing map entry means no keyboard is shown; otherwise the stored fragment is
                // built through creator when absent or being removed, then reused.
                val obj = remoteView.maintainFragmentList["KeyboardInputView"]
                val fragment: KeyboardInputView? = if (obj == null) {
                    null
                } else {
                    if (obj.fragment == null) {
                        obj.fragment = obj.creator()
                    } else if (obj.fragment?.isRemoving == true) {
                        obj.fragment = obj.creator()
                    }
                    obj.fragment as? KeyboardInputView
                }
                // Skips show when the fragment is already added, so repeated taps do not attach it
                // twice.
                if (fragment != null && !fragment.isAdded) {
                    fragment.show(remoteView.childFragmentManager, "KeyboardInputView")
                }
            }
        }
    }

    override fun onToggle(on: Boolean) {
        remoteView.requireView().findViewById<View>(R.id.touchBar).visibility = if (on) View.GONE else View.VISIBLE
        remoteView.requireView().findViewById<ConstraintLayout>(R.id.navigationButtons).visibility =
            if (on) View.VISIBLE else View.GONE
        remoteView.mySharePreference.setRemoteToggle(on)
        logEventTracking(ToggleEvent(on))
    }
}
