package unnamed

import android.view.KeyEvent
import android.view.View
import co.solvaza.rokuremote.views.mainView.keyboardInputView.KeyboardInputView

/**
 * The delete key of the soft keyboard: handled as the keyboard view's backspace, so it reaches the
 * TV even when the field is already empty.
 */
class KeyboardKeyListener(private val keyboardInputView: KeyboardInputView) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            keyboardInputView.backspace()
            return true
        }
        return false
    }
}

/**
 * The keyboard view's delete button: one backspace.
 */
class DeleteClickListener(private val keyboardInputView: KeyboardInputView) : View.OnClickListener {
    override fun onClick(v: View) {
        keyboardInputView.backspace()
    }
}
