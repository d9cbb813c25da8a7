/*
 * Supplies a new KeyboardInputView each time it is invoked, as a no-argument function that returns
 * a Fragment.
 */
package co.solvaza.rokuremote.views.mainView.remoteControlView

import androidx.fragment.app.Fragment
import co.solvaza.rokuremote.views.mainView.keyboardInputView.KeyboardInputView

object KeyboardFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return KeyboardInputView()
    }
}
