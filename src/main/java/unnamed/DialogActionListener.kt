package unnamed

import android.app.Dialog
import android.view.View

/** A dialog's close button (kind 2): dismisses the dialog. */
class DialogActionListener(private val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
