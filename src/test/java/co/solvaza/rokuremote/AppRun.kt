package co.solvaza.rokuremote

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

    /** Every text shown in [view] and its children. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /** A finger tap on [v], then the frames of its ripple (a RippleView reports the tap when its ripple ends). */
    fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val canvas = Canvas(Bitmap.createBitmap(maxOf(v.width, 1), maxOf(v.height, 1), Bitmap.Config.ARGB_8888))
        repeat(100) { v.draw(canvas) }
        idle(200)
    }

    /** The next screen of class [type] matching [also] that any screen started (within 10 s of real time), skipping others. */
    fun started(type: Class<*>, also: (Intent) -> Boolean = { true }): Intent? {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            while (true) {
                val i = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
                if (i.component?.className == type.name && also(i)) return i
            }
            idle(100)
        }
        return null
    }
}
