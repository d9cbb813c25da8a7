package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Runs [onClick] unless a fast-checked click ran less than half a second before (lastTimestamp
 * is shared by all of them), so a double tap casts or navigates once.
 */
class FastClickListener(private val onClick: (view: View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastTimestamp < 500L) return
        lastTimestamp = now
        onClick.invoke(view)
    }
}
