package co.solvaza.rokuremote.views.mainView.youtubeTabView

import android.app.Activity
import android.util.SparseArray
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import at.huber.youtubeExtractor.Format
import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.idle
import co.solvaza.rokuremote.AppRun.rows
import co.solvaza.rokuremote.AppRun.startWithTv
import co.solvaza.rokuremote.AppRun.tap
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.AppRun.waitFor
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The YouTube tab: the page loads a video's resource, its stream is cast through the TV Cast
 * channel, which a TV without it is first made to add (channel store, Select, the PIN as keys).
 */
@RunWith(RobolectricTestRunner::class)
class FoldYoutubeViewTest {
    companion object {
        /** Cast on a TV without the TV Cast channel: the add prompt accepted, the TV's PIN typed in and sent. */
        fun addChannel(main: Activity, tv: RokuTvStandIn) {
            tap(main.findViewById(R.id.castButton))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            until { tv.received("POST /launch/11?contentId=633020") }
            tv.awaitLine("POST /keypress/select", 10_000)
            val pin = ShadowDialog.getLatestDialog() as AlertDialog
            val field = pin.findViewById<EditText>(R.id.pin_code)!!
            // A typed digit, then the rest pasted: each digit goes to the TV as a key.
            field.setText("1")
            waitFor { tv.received("POST /keypress/Lit_1") }
            field.append("234")
            waitFor { tv.received("POST /keypress/Lit_4") }
            assertTrue((2..3).all { tv.received("POST /keypress/Lit_$it") })
            pin.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
    }

    /** A later start with the TV [tv] picked: the YouTube tab's page loads the video [id], whose stream is [stream]. */
    private fun playing(tv: String, id: String, stream: String): ActivityController<Activity> {
        YouTubeExtractor.GIVEN[id] = YouTubeExtractor.Given(
            SparseArray<YtFile>().apply { put(18, YtFile(Format("mp4", 480), stream)) }, VideoMeta(id, id, false, null))
        val screen = startWithTv(tv)
        val main = screen.get()
        rows(main.findViewById(R.id.navView))[3].performClick()
        var web: WebView? = null
        until { web = main.findViewById(R.id.youtubeWebView); web != null }
        shadowOf(web).webViewClient.onLoadResource(web, "https://rr3.googlevideo.com/videoplayback?video_id=$id&type=content&itag=18")
        return screen
    }

    @Test
    fun thePlayingVideoIsCastAfterTheChannelIsAdded() {
        AppRun.assumeLoopbackOnly()
        val stream = "http://127.0.0.1:8077/query/icon/12"
        RokuTvStandIn("Tube TV", 8077).use { tv ->
            val screen = playing("Tube TV", "tube42", stream)
            val main = screen.get()
            idle(500)

            addChannel(main, tv)
            waitFor { tv.received("ADDED channel 633020") }
            // The app polls the TV's channels every 3 seconds until it lists the added one; the wait closes then.
            val added = tv.log().size
            waitFor { tv.log().drop(added).any { it == "GET /query/apps" } }
            waitFor { !ShadowDialog.getLatestDialog().isShowing }

            tap(main.findViewById(R.id.castButton))
            tv.awaitLine("POST /launch/633020?url=$stream", 10_000)
            val keys = tv.log().filter { it.startsWith("POST /keypress/") || it.startsWith("POST /launch/11") }
            val sent = keys.map { it.removePrefix("POST /keypress/") }
            assertEquals(listOf("POST /launch/11?contentId=633020", "select"), sent.take(2))
            assertEquals(listOf("Lit_1", "Lit_2", "Lit_3", "Lit_4"), sent.subList(2, 6))
            assertEquals("select", sent[6])
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun aTvWithTheChannelIsCastToWithoutThePrompt() {
        AppRun.assumeLoopbackOnly()
        val stream = "http://127.0.0.38:8098/query/icon/12"
        RokuTvStandIn("Cast Tube TV", 8098, "--host", "127.0.0.38", "--tv-cast").use { tv ->
            val screen = playing("Cast Tube TV", "tube43", stream)
            val main = screen.get()
            // Shown, the tab asks the TV for its channels and finds TV Cast there.
            val youtube = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<FoldYoutubeView>().single()
            waitFor { youtube.viewModel.isAddChannel.value == true }

            tap(main.findViewById(R.id.castButton))
            tv.awaitLine("POST /launch/633020?url=$stream", 10_000)
            assertFalse(tv.received("POST /launch/11"))
            screen.pause().stop().destroy()
        }
    }
}
