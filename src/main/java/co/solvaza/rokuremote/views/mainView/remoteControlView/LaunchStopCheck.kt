/*
 * Runs a Boolean callback in the given view's lifecycle coroutine scope and stops that view's
 * timer when the callback returns false.
 */
package co.solvaza.rokuremote.views.mainView.remoteControlView

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AppUtils

internal class LaunchStopCheck(
    private val view: TabletRemoteView,
    private val callback: () -> Boolean
) : () -> Unit {
    override fun invoke() {
        // The try covers only launching; the callback runs later inside the coroutine.
        try {
            view.lifecycleScope.launch {
                val result = callback()
                if (!result) {
                    view.stopTimer()
                }
            }
        } catch (e: Exception) {
            AppUtils.handleExecption(e)
        }
    }

}
