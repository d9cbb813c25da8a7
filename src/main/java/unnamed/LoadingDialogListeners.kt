package unnamed

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import co.solvaza.library.views.customs.LoadingDSDialog
import co.solvaza.library.views.customs.LoadingView
import co.solvaza.rokuremote.R

/**
 * The back key of the loading dialogs: it never cancels them. On LoadingDSDialog it ends the
 * dialog as the close button does; on LoadingView it reports the press to setOnDismissPressed.
 */
class BackKeyListener(private val dialog: Any) : DialogInterface.OnKeyListener {
    override fun onKey(d: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action == KeyEvent.ACTION_UP) {
            when (dialog) {
                is LoadingDSDialog -> dialog.dismissDialog(true)
                is LoadingView -> dialog.dismissCallback?.invoke()
            }
        }
        return true
    }
}

/** The close button of LoadingDSDialog. */
class CloseClickListener(private val dialog: LoadingDSDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissDialog(true)
    }
}

/** Once LoadingDSDialog is gone, its pending auto-dismiss is dropped. */
class DismissListener(private val dialog: LoadingDSDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface?) {
        dialog.view?.findViewById<RelativeLayout>(R.id.layout_root)?.removeCallbacks(dialog.dismissRunnable)
    }
}

/** LoadingDSDialog's timers: kind 0 dismisses the dialog, kind 1 shows its close button. */
class LoadingDialogRunnable(private val dialog: LoadingDSDialog, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            dialog.dismissDialog(true)
        } else {
            dialog.view?.findViewById<View>(R.id.btn_close)?.visibility = View.VISIBLE
        }
    }
}
