/*
 * Reacts to taps on a fold-control remote screen: the integer `actionType` picks what a finished
 * ripple does, and a toggle switches between the touch bar and the navigation buttons. Every
 * action works through the shared `foldControlView`, reading its activity, preferences, view
 * model, child fragment manager and fragment-holder map. A ripple with `actionType` 0 opens
 * settings, 1 opens the store, 3 cycles the TV input source, and any other value shows the
 * keyboard dialog.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.management.NavigationTypeTracking as ToggleEvent
import co.solvaza.rokuremote.management.OnKeyboardClick as TrackingEvent
import co.solvaza.rokuremote.views.mainView.keyboardInputView.KeyboardInputView
import co.solvaza.rokuremote.views.mainView.remoteControlView.FoldControlView
import com.andexert.library.RippleView
import com.zcw.togglebutton.ToggleButton

class FoldControlClickListener(
    val foldControlView: FoldControlView, val actionType: Int
) : RippleView.OnRippleCompleteListener, ToggleButton.OnToggleChanged {
    /**
     * Runs the action selected by [actionType] once the ripple animation has finished.
     **/
    override fun onComplete(view: RippleView?) {
        // Value 2 and any value other than 0, 1 and 3 fall through to the keyboard branch.
        when (actionType) {
            0 -> {
                // When the view has no activity, nothing is opened.
                foldControlView.activity?.let { openSettingView(it) }
            }
            1 -> {
                val schedulePayWallType = "FoldControlView"
                foldControlView.activity?.let {
                    openDirectStore(
                        it, foldControlView.mySharePreference,
                        foldControlView.appManager, schedulePayWallType, foldControlView.mySharePreference.scheduleNotiType,
                        null, false, false, false
                    )
                }
            }
            3 -> {
                foldControlView.remoteControlViewModel.apply {
                    // The index wraps around: with four sources and index 3 the next index is 0.
                    // `inputSource` must not be empty, because the modulo divides by its size.
                    currentInputSourceIndex =
                        (currentInputSourceIndex + 1) % inputSource.size

                    // The index advances even when sending fails; only the label update depends on
                    // `sendRemoteKey` returning true.
                    foldControlView.sendRemoteKey(inputSource[currentInputSourceIndex])
                        .takeIf { it }?.let {

                            // Every "Input" substring is removed, so "InputTuner" is shown as
                            // "Tuner".
                            foldControlView.requireView().findViewById<AppCompatTextView>(
                                R.id.inputSourceText
                            ).text = inputSource[currentInputSourceIndex].replace("Input", "")
                        }
                }
            }
            else -> {
                logEventTracking(TrackingEvent())
                // With no holder under this key, the result is null and no dialog is shown.
                val holder = foldControlView.maintainFragmentList["KeyboardInputView"]
                val keyboardInputView = if (holder != null) {
                    // Recreate the fragment when it is missing or being removed
                    if (holder.fragment != null) {
                        if (holder.fragment?.isRemoving == true) {
                            holder.fragment = holder.creator.invoke()
                        }
                    } else {
                        holder.fragment = holder.creator.invoke()
                    }
                    // The safe cast yields null when the held fragment is not a
                    // `KeyboardInputView`.
                    holder.fragment as? KeyboardInputView
                } else {
                    null
                }
                // Skipping an already-added fragment keeps `show` from adding the same dialog
                // twice.
                keyboardInputView?.takeIf { !it.isAdded }
                    ?.show(foldControlView.childFragmentManager, "KeyboardInputView")
            }
        }
    }

    override fun onToggle(on: Boolean) {
        // When the toggle is on, the touch bar is hidden and the navigation buttons are shown;
        // when off, the reverse.
        foldControlView.requireView().findViewById<View>(R.id.touchBar).visibility =
            if (on) View.GONE else View.VISIBLE
        foldControlView.requireView().findViewById<ConstraintLayout>(R.id.navigationButtons).visibility =
            if (on) View.VISIBLE else View.GONE
        // The toggle state is stored in preferences.
        foldControlView.mySharePreference.remoteToggle = on
        logEventTracking(ToggleEvent(on))
    }
}
