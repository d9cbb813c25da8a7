package co.solvaza.rokuremote.views.mainView.remoteControlView

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The touch pad: a quick tap is Select, a swipe is the arrow of its direction. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteControlViewModelTest {
    @Test
    fun tapIsSelectAndSwipeIsArrow() {
        val viewModel = RemoteControlViewModel(RuntimeEnvironment.getApplication())
        val keys = mutableListOf<String>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.runCommandEventFlow.collect { keys.add(it) } }
        fun touch(action: Int, x: Float, y: Float, idle: Boolean = true) {
            viewModel.detectAction(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
            if (idle) shadowOf(Looper.getMainLooper()).idle()
        }

        // The tap's down and up are handled together, within the 100 ms tap timeout, with the
        // classes its timing would otherwise include loaded first.
        java.util.Calendar.getInstance()
        unnamed.pxToDp(1)
        touch(MotionEvent.ACTION_MOVE, 0f, 0f)
        touch(MotionEvent.ACTION_DOWN, 100f, 100f, idle = false)
        touch(MotionEvent.ACTION_UP, 102f, 101f)
        touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        Thread.sleep(150)
        touch(MotionEvent.ACTION_MOVE, 200f, 110f)
        Thread.sleep(150)
        touch(MotionEvent.ACTION_MOVE, 190f, 20f)
        touch(MotionEvent.ACTION_UP, 190f, 20f)

        assertEquals(listOf("Select", "Right", "Up"), keys)
    }
}
