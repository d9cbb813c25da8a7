/*
 * Checks that picking a TV and pressing its Home key each log an event with Firebase Analytics.
 * The test picks the TV by name through AppRun and waits for the remote to show that name. It
 * clicks Home, waits for the TV to log the keypress, and then checks only the events logged after
 * a count taken at the start.
 */
package co.solvaza.rokuremote.views.mainView.mainActivity

import android.view.View
import android.widget.TextView
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the app tracks reaches Firebase Analytics: the TV picked, a key pressed. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    @After
    fun close() = AppRun.closeAll()

    @Test
    fun thePickAndAKeyAreTracked() {
        AppRun.assumeLoopbackOnly()
        RokuTvStandIn("Svc16 TV", 8094, "--host", "127.0.0.34").use { tv ->
            val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
            // Events that earlier tests in the same process already logged are skipped through
            // this count.
            val before = analytics.events.size
            val main = AppRun.pick("Svc16 TV")
            until { main.findViewById<TextView>(R.id.remoteControlName).text == "Svc16 TV" }
            main.findViewById<View>(R.id.homeButton).performClick()
            assertNotNull(tv.awaitLine("POST /keypress/Home", 5000))
            val events = analytics.events.drop(before)
            assertTrue(events.toString(), events.containsAll(listOf("device_selected", "control_action")))
        }
    }
}
