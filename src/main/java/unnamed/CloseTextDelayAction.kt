/*
 * Waits for a delay taken from remote config, then makes the close text in the given store view
 * visible and clickable.
 */
package unnamed

import android.view.View
import android.widget.TextView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.base.BaseDirectStore
import kotlinx.coroutines.delay

class CloseTextDelayAction(private val view: BaseDirectStore) {

    suspend fun run() {
        // delay takes milliseconds, so the converted value is read as milliseconds.
        val timeToShowCloseText = AppUtils.convert<Long>(RemoteConfig.TIME_TO_SHOW_CLOSE_DS_TEXT.second)
        delay(timeToShowCloseText)
        view.findViewById<TextView>(R.id.closeText)?.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.closeText)?.setOnClickListener(CloseTextClickListener(view))
    }
}
