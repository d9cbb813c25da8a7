/*
 * Runs the app on a screen at least 800dp wide and checks the tablet remote and its side menu. It
 * grants video access and adds one ten-minute video to MediaStoreStandIn. It then picks a TV in
 * the strip, expects TabletActivityView, and presses each button inside remoteControlView,
 * comparing the TV's keypress log in order. Last, it taps the menus to switch the
 * menuContentFragment tabs and reads the cast tab's length and position fields.
 */
package co.solvaza.rokuremote.views.mainView.remoteControlView

import android.Manifest
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.MediaStoreStandIn
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.views.mainView.mainActivity.TabletActivityView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.HttpServer

/** The tablet: the start opens TabletActivityView; a TV picked in its strip gets the keys of TabletRemoteView. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp")
class TabletRemoteViewTest {
    @After
    fun close() = AppRun.closeAll()

    @Test
    fun tabletRemoteKeysReachTheTv() {
        AppRun.assumeLoopbackOnly()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        // HttpServer gets the loopback address, the host that the TV also listens on in this test.
        HttpServer.hostAddress = "127.0.0.1"
        MediaStoreStandIn.install()
        // 600_000 ms is ten minutes, which the cast tab must show as 00:10:00.
        MediaStoreStandIn.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "party.mp4", "video/mp4", MediaStoreStandIn.mp4(600_000, 3333), 600_000)
        RokuTvStandIn("Tablet TV", 8073).use { tv ->
            val main = AppRun.pickInStrip("Tablet TV")
            // The sw800dp qualifier is what makes the pick open the tablet activity rather than
            // PhoneActivityView.
            assertEquals(TabletActivityView::class.java, main.javaClass)
            until { main.findViewById<AppCompatTextView>(R.id.titleTextView).text == "Tablet TV" }
            val remote = main.findViewById<View>(R.id.remoteControlView)
            val buttons = listOf(R.id.powerButton to "Power", R.id.enterButton to "Select", R.id.backButton to "Back",
                R.id.homeButton to "Home", R.id.optionsButton to "Info", R.id.repeatButton to "InstantReplay",
                R.id.rewindButton to "Rev", R.id.playPauseButton to "Play", R.id.fastForwardButton to "Fwd", R.id.volumeOff to "VolumeMute")
            buttons.forEach { remote.findViewById<View>(it.first).performClick() }
            AppRun.hold(remote.findViewById(R.id.volumeDecrease), 100)
            AppRun.hold(remote.findViewById(R.id.leftButton), 800)
            val keys = { tv.log().filter { it.startsWith("POST /keypress/") }.map { it.removePrefix("POST /keypress/") } }
            until { keys().count { it == "Left" } >= 2 }
            // Ten button keys, one VolumeDown from the 100 ms hold, then two Left from the 800 ms
            // hold; take(13) ignores later Left repeats.
            assertEquals(buttons.map { it.second } + listOf("VolumeDown", "Left", "Left"), keys().take(buttons.size + 3))

            // The menus open their tabs beside the remote: the apps tab first, then the cast tab, which casts
            // the video and shows its length and position as the TV reports them, then YouTube.
            val tab = { (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.menuContentFragment)?.javaClass?.simpleName }
            // Before any menu is tapped, the apps tab FoldChannelView is shown.
            assertEquals("FoldChannelView", tab())
            AppRun.tap(main.findViewById(R.id.videoCastMenu))
            assertEquals("TabletCastView", tab())
            val text = { id: Int -> main.findViewById<AppCompatTextView>(id).text.toString() }
            AppRun.waitFor { text(R.id.totalPositionTextView) == "00:10:00" }
            assertEquals("00:10:00", text(R.id.totalPositionTextView))
            // A later change in this text shows the position keeps updating; its value is not
            // checked.
            val shown = text(R.id.currentPositionTextView)
            AppRun.waitFor { text(R.id.currentPositionTextView) != shown }
            assertNotEquals(shown, text(R.id.currentPositionTextView))
            AppRun.tap(main.findViewById(R.id.youtubeMenu))
            assertEquals("FoldYoutubeView", tab())
        }
    }
}
