package unnamed

import android.app.Activity
import java.util.TimerTask

/** Posted on RxBus once the first init has completed; BaseSplashActivity waits for it. */
class FirstInitEvent

/** A timer's task that runs [action] on [activity]'s main thread. */
class TimeoutTask(private val activity: Activity, private val action: () -> Unit) : TimerTask() {
    override fun run() {
        activity.runOnUiThread(action)
    }
}
