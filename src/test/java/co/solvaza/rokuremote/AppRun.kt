package co.solvaza.rokuremote

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView
import co.solvaza.rokuremote.views.LauncherActivityView
import com.google.android.gms.ads.AdActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the program as Android would: its launcher, then each screen it starts, in turn. */
object AppRun {
    /** Lets the main thread and the app's background work run for about [ms] milliseconds. */
    fun idle(ms: Long = 3000) {
        repeat((ms / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Polls until [done] holds, for up to 10 seconds. */
    fun until(done: () -> Boolean) {
        repeat(100) { if (done()) return; idle(100) }
    }

    /** As until, in real time too (the app's timed polls and network calls), for up to 30 seconds. */
    fun waitFor(done: () -> Boolean) {
        repeat(150) { if (done()) return; idle(100); Thread.sleep(100) }
    }

    /** Creates and shows the activity that [intent] names. */
    fun open(intent: Intent): ActivityController<Activity> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The next screen [from] started, which must be of class [expected] when given. */
    fun next(from: Activity, expected: Class<*>? = null): Intent {
        var intent: Intent? = null
        until { intent = shadowOf(from).nextStartedActivity; intent != null }
        if (expected != null) assertEquals(expected.name, intent?.component?.className)
        return intent!!
    }

    /** Starts the launcher, closes the open-app ad it shows and returns the screen it leads to. */
    fun start(): Intent {
        val splash = Robolectric.buildActivity(LauncherActivityView::class.java).setup().get()
        val ad = open(next(splash, AdActivity::class.java))
        ad.get().finish()
        ad.pause().stop().destroy()
        return next(splash)
    }

    /**
     * A later start: discovery lists the TV named [tv]; picking it opens the main screen, whose
     * controller is returned (close it at the end: its status timer and cast server run until then).
     */
    fun startWithTv(tv: String): ActivityController<Activity> {
        MySharePreference(RuntimeEnvironment.getApplication()).setStopShowOnboard(true)
        val discovery = open(start()).get()
        pickTv(discovery, tv)
        return open(next(discovery, PhoneActivityView::class.java))
    }

    /** Clicks the row of the device list of [screen] that shows the TV named [tv]. */
    fun pickTv(screen: Activity, tv: String) {
        val list = screen.findViewById<RecyclerView>(R.id.deviceListView)
        var row: View? = null
        until { row = rows(list).firstOrNull { it.findViewById<TextView>(R.id.deviceName)?.text == tv }; row != null }
        row!!.performClick()
    }

    /** The rows of [list], laid out on a phone-sized screen. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** Taps a RippleView as a finger would and draws its ripple until it tells its listener. */
    fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(100) { view.draw(canvas) }
        idle(500)
    }
}
