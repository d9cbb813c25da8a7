/*
 * Runs the app as on a foldable and checks that each remote button in the fold layout sends its
 * own key to the picked TV. It reports the hinge-angle feature and picks the TV in the strip. It
 * then finds buttons only inside the extendFoldView fragment's remoteView, presses them through a
 * helper that clicks again when an interstitial started instead, and compares the TV's keypress
 * log in order.
 */
package co.solvaza.rokuremote.views.mainView.remoteControlView

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView
import com.google.android.gms.ads.AdActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The foldable: the start opens PhoneActivityView with FoldControlView; a TV picked in its strip gets its keys. */
@RunWith(RobolectricTestRunner::class)
class FoldControlViewTest {
    @After
    fun close() = AppRun.closeAll()

    @Test
    fun foldRemoteKeysReachTheTv() {
        AppRun.assumeLoopbackOnly()
        // Set before the TV is picked, since the assertions below expect PhoneActivityView to hold
        // the fold fragment.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.hardware.sensor.hinge_angle", true)
        RokuTvStandIn("Fold TV", 8074).use { tv ->
            val main = AppRun.pickInStrip("Fold TV")
            assertEquals(PhoneActivityView::class.java, main.javaClass)
            val root = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.extendFoldView)!!.requireView() as ViewGroup
            // The remote's own buttons (the tab beside it has a play button too).
            val button = { id: Int -> root.findViewById<ViewGroup>(R.id.remoteView).findViewById<View>(id) }
            // This screen spends a press on an interstitial when one is due, without the key: the user presses again.
            val press = { v: View ->
                v.performClick()
                if (shadowOf(main).nextStartedActivity?.component?.className == AdActivity::class.java.name) v.performClick()
            }
            val buttons = listOf(R.id.powerButton to "Power", R.id.enterButton to "Select", R.id.backButton to "Back",
                R.id.homeButton to "Home", R.id.optionsButton to "Info", R.id.repeatButton to "InstantReplay",
                R.id.rewindButton to "Rev", R.id.playPauseButton to "Play", R.id.fastForwardButton to "Fwd", R.id.volumeOff to "VolumeMute")
            buttons.forEach { press(button(it.first)) }
            AppRun.hold(button(R.id.volumeIncrease), 100)
            AppRun.hold(button(R.id.downButton), 800)
            val keys = { tv.log().filter { it.startsWith("POST /keypress/") }.map { it.removePrefix("POST /keypress/") } }
            // An 800 ms hold must give at least two Down keys; waiting for the second keeps the
            // comparison below from running before the repeat arrives.
            until { keys().count { it == "Down" } >= 2 }
            // Expected order is the ten button names in list order, then one VolumeUp from the 100
            // ms hold and two Down; take(13) drops any later repeats.
            assertEquals(buttons.map { it.second } + listOf("VolumeUp", "Down", "Down"), keys().take(buttons.size + 3))
        }
    }
}
