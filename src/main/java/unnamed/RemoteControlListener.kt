/*
 * Responds to two kinds of remote-control UI events for a RemoteControlView. A toggle switches
 * between the touch bar and the navigation buttons, saves the state in mySharePreference and logs
 * it. A ripple completion branches on kind: 1 moves to the next input source, and any other value
 * opens the keyboard dialog. The keyboard fragment is reused from maintainFragmentList and rebuilt
 * through its creator when it is missing.
 */
package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.management.NavigationTypeTracking as ToggleEvent
import co.solvaza.rokuremote.management.OnKeyboardClick as TrackingEvent
import co.solvaza.rokuremote.views.mainView.keyboardInputView.KeyboardInputView
import co.solvaza.rokuremote.views.mainView.remoteControlView.RemoteControlView
import com.andexert.library.RippleView
import com.zcw.togglebutton.ToggleButton

/**
 * kind is fixed per listener, so each RippleView has one onComplete behaviour.
 */
class RemoteControlListener(val remoteControl: RemoteControlView,
                            val kind: Int
) :
    ToggleButton.OnToggleChanged, RippleView.OnRippleCompleteListener {

    override fun onToggle(on: Boolean) {
        with(remoteControl) {
            requireView().findViewById<View>(R.id.touchBar).let {
                // The touch bar and the navigation button group always get opposite visibility.
                it.visibility = if (on) View.GONE else View.VISIBLE
            }

            requireView().findViewById<ConstraintLayout>(R.id.navigationButtons).let {
                it.visibility = if (on) View.VISIBLE else View.GONE
            }

            mySharePreference.let {
                it.remoteToggle = on
            }
            logEventTracking(ToggleEvent(on))
        }
    }

    override fun onComplete(view: RippleView) {
        when (kind) {
            1 -> {
                with(remoteControl) {
                    // The index wraps around, so with 3 sources index 2 becomes (2 + 1) % 3 = 0.
                    // An empty inputSource throws ArithmeticException here.
                    viewModel.currentInputSourceIndex = (viewModel.currentInputSourceIndex + 1) % viewModel.inputSource.size
                    // The index has already moved, even if the key send fails and the label stays
                    // the same.
                    if (sendRemoteKey(viewModel.inputSource[viewModel.currentInputSourceIndex])) {
                        // Removes every "Input" substring, so "InputHDMI1" is shown as "HDMI1".
                        requireView().findViewById<AppCompatTextView>(R.id.inputSourceText).text = viewModel.inputSource[viewModel.currentInputSourceIndex].replace("Input","")
                    }
                }
            }
            else -> {
                with(remoteControl) {
                    logEventTracking(TrackingEvent())
                    val holder = maintainFragmentList["KeyboardInputView"] as FragmentHolder?
                    // Recreate the fragment when it is missing or being removed
                    val keyboard = if (holder != null) {
                        if (holder.fragment != null) {
                            if (holder.fragment?.isRemoving == true) {
                                holder.fragment = holder.creator.invoke()
                            }
                        } else {
                            holder.fragment = holder.creator.invoke()
                        }
                        // The safe cast gives null for a fragment of any other type, and then
                        // nothing is shown.
                        holder.fragment as? KeyboardInputView
                    } else {
                        null
                    }
                    // Show only when not yet added and the host activity is still alive
                    if (keyboard != null && !keyboard.isAdded && activity?.isFinishing != true && activity?.isDestroyed != true) {
                        keyboard.show(childFragmentManager, "KeyboardInputView")
                    }
                }

            }
        }
    }


}
