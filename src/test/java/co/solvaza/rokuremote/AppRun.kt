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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.solvaza.library.views.BaseApplication
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView
import co.solvaza.rokuremote.views.LauncherActivityView
import com.google.android.gms.ads.AdActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.net.NetworkInterface
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the program as Android would: its launcher, then each screen it starts, in turn. */
object AppRun {
    /**
     * Skips a test that uses the network unless it runs in a loopback-only network namespace (.ci/run
     * makes one): the stand-in TVs run only there, and discovery multicasts SSDP.
     */
    fun assumeLoopbackOnly() = assumeTrue(NetworkInterface.getNetworkInterfaces().toList().none { it.isUp && !it.isLoopback })

    /** Puts remote config back to the app's defaults: the values a test fetched live on in the process. */
    fun restoreConfigDefaults() {
        FirebaseRemoteConfig.reset()
        (RuntimeEnvironment.getApplication() as BaseApplication).reloadRemoteConfig(true)
    }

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
        return Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }
    }

    private val opened = mutableListOf<ActivityController<Activity>>()

    /** Closes the screens a test opened, so that nothing of theirs reacts to the process's singletons afterwards. */
    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** The next screen [from] started, which must be of class [expected] when given (in real time too: a splash whose setup fails times out). */
    fun next(from: Activity, expected: Class<*>? = null): Intent {
        var intent: Intent? = null
        waitFor { intent = shadowOf(from).nextStartedActivity; intent != null }
        if (expected != null) assertEquals(expected.name, intent?.component?.className)
        return intent!!
    }

    /** Starts the launcher, closes the open-app ad it shows and returns the screen it leads to. */
    fun start(): Intent {
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(LauncherActivityView::class.java).setup().also { opened.add(it as ActivityController<Activity>) }.get()
        val ad = open(next(splash, AdActivity::class.java))
        ad.get().finish()
        ad.pause().stop().destroy()
        opened.remove(ad)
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
    fun pickTv(screen: Activity, tv: String) = row(screen.findViewById(R.id.deviceListView), R.id.deviceName, tv)!!.performClick()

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

    /** The item of [list] whose [textId] view shows [text], once the list holds it (laid out large enough for all its items). */
    fun row(list: RecyclerView, textId: Int, text: String): View? {
        repeat(150) { // up to 15 s: the search is repeated every 10 s
            list.measure(0, 0); list.layout(0, 0, 20000, 20000)
            (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                .firstOrNull { it.findViewById<TextView>(textId)?.text == text }?.let { return it }
            Thread.sleep(100); idle(100)
        }
        return null
    }

    /** A later start on a phone: the discovery screen, where picking the TV [name] opens the main screen. */
    fun pick(name: String): Activity {
        MySharePreference(RuntimeEnvironment.getApplication()).setStopShowOnboard(true)
        val discovery = open(start()).get()
        pickTv(discovery, name)
        var main: Intent? = null // the last main screen started (not an ad nor a permission request)
        until { shadowOf(discovery).nextStartedActivity?.also { if (it.component?.className?.endsWith("ActivityView") == true) main = it } == null && main != null }
        return open(main!!).get()
    }

    /** A later start on a tablet or foldable: the main screen, with the TV [name] picked in its device strip. */
    fun pickInStrip(name: String): Activity {
        MySharePreference(RuntimeEnvironment.getApplication()).setStopShowOnboard(true)
        val main = open(start()).get()
        idle(500)
        val strip = main.findViewById<View>(R.id.discoveryView).findViewById<RecyclerView>(R.id.listView)
        row(strip, R.id.deviceNameTextView, name)!!.performClick()
        idle(500)
        return main
    }

    /** A finger tap on [v], then the frames of its ripple (a RippleView reports the tap when its ripple ends). */
    fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val canvas = Canvas(Bitmap.createBitmap(maxOf(v.width, 1), maxOf(v.height, 1), Bitmap.Config.ARGB_8888))
        repeat(100) { v.draw(canvas) }
        idle(400) // a second tap within 300 ms would be a double tap
    }

    /** Pulls [pull] down as a finger would, then runs its spinner's animation to the end, which starts the refresh. */
    fun pull(pull: SwipeRefreshLayout) {
        pull.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pull.layout(0, 0, 1080, 1920)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_MOVE to 1500f,
            MotionEvent.ACTION_UP to 1500f).forEachIndexed { i, (action, y) ->
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, action, 540f, y, 0))
        }
        assertTrue(pull.isRefreshing)
        // Robolectric draws no frames by itself: the spinner's animation is run to its end, as frames would.
        (0 until pull.childCount).mapNotNull { pull.getChildAt(it).animation }.forEach { it.startTime = -10_000 }
        val canvas = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        repeat(2) { pull.draw(canvas) } // the frame that ends it, and the one after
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

    /** A finger held on [v] for about [ms] milliseconds of real time. */
    fun hold(v: View, ms: Long) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        repeat((ms / 50).toInt()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle(200)
    }
}
