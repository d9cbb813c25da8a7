package unnamed

import co.solvaza.rokuremote.views.mainView.keyboardInputView.KeyboardInputView

/** Hilt's entry point into KeyboardInputView: the fragment component injects its members. */
interface KeyboardInputViewComponent {
    fun injectKeyboardInputView(instance: KeyboardInputView)
}
