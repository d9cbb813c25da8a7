/*
 * Runs when FirstInitEvent arrives before the splash timeout fires. It opens the destination,
 * cancels the pending timeout, and logs the elapsed wait as a successful remote config load.
 */
package co.solvaza.library.views.base

import unnamed.AppUtils
import unnamed.FirstInitEvent

class SplashFirstInitAction(private val activity: BaseSplashActivity, private val startTime: Long) :
    (FirstInitEvent) -> Unit {
    override fun invoke(event: FirstInitEvent) {
        try {
            // Skip if the timeout already opened the destination
            if (!activity.timedOut) {
                activity.startActivity(activity.destinationIntent)
                activity.stopTimer()
                activity.finish()

                val endTime = System.currentTimeMillis()
                // Elapsed milliseconds become seconds with one decimal, e.g. 1234 ms gives "1.2s".
                // String.format uses the default locale, so the decimal separator can vary.
                val waitingTime = String.format(
                    "%.1f",
                    (endTime - startTime).toFloat() / 1000
                ) + "s"
                AppUtils.showLog("Splash screen waiting $waitingTime")
                activity.waitingRemoteConfigResult(true, true, waitingTime)
            }
        } catch (ex: Exception) {
            // Failures are passed to handleExecption instead of crashing the subscription.
            AppUtils.handleExecption(ex)
        }
    }
}
