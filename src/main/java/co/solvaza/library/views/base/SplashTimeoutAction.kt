/*
 * Runs when the splash timer expires. It marks the activity as timed out, opens the destination,
 * and logs a failed wait.
 */
package co.solvaza.library.views.base

import unnamed.AppUtils

class SplashTimeoutAction(private val activity: BaseSplashActivity) : () -> Unit {
    override fun invoke() {
        try {
            activity.timedOut = true
            activity.startActivity(activity.destinationIntent)
            activity.finish()

            // With the 5000 ms timeout, 5000 / 1000 gives "5s (failed)".
            val waitingTime = "${activity.waitingTimeout / 1000}s (failed)"
            activity.waitingRemoteConfigResult(true, false, waitingTime)
        } catch (ex: Exception) {
            AppUtils.handleExecption(ex)
        }
    }
}
