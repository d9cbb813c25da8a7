package co.solvaza.rokuremote.views.mainView.castDetailView

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator
import androidx.window.layout.WindowLayoutInfo
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.rows
import co.solvaza.rokuremote.AppRun.texts
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.MediaStoreStandIn
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import java.io.File
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import unnamed.HttpServer

/**
 * The foldable, opened like a book: its rail opens the photos or videos beside the phone's pane
 * (FoldCastView); a picked photo and the next one are fetched by the TV, fast forward and play/pause reach it.
 */
@RunWith(RobolectricTestRunner::class)
class FoldCastViewTest {
    /**
     * Runs after a failure too, so neither the servers nor the fold override are left behind.
     */
    @After
    fun close() {
        AppRun.closeAll()
        // The decorator override stays in place across tests until it is reset.
        WindowInfoTracker.reset()
    }

    @Test
    fun theFoldPaneCastsThePickedPhotoItsNeighbourAndAVideo() {
        AppRun.assumeLoopbackOnly()
        val app = RuntimeEnvironment.getApplication()
        // Declares the hinge-angle sensor feature, so any check of the package manager for it
        // finds one.
        shadowOf(app.packageManager).setSystemFeature("android.hardware.sensor.hinge_angle", true)
        // The device reports its hinge half open, upright: the two halves are apart (Robolectric has no posture of its own).
        val hinge = object : FoldingFeature {
            // The bounds are a 2-pixel strip centred on x=1080, running the full 1920 height.
            override val bounds = Rect(1079, 0, 1081, 1920)
            // The halves are apart, but with occlusion NONE the hinge hides no content.
            override val isSeparating = true
            override val occlusionType = FoldingFeature.OcclusionType.NONE
            override val orientation = FoldingFeature.Orientation.VERTICAL
            override val state = FoldingFeature.State.HALF_OPENED
        }
        // Every tracker the app asks for gets wrapped. The replacement ignores the tracker it
        // wraps.
        WindowInfoTracker.overrideDecorator(object : WindowInfoTrackerDecorator {
            override fun decorate(tracker: WindowInfoTracker) = object : WindowInfoTracker {
                // flowOf emits this single layout and completes, so the activity sees the fold
                // once and never a change.
                override fun windowLayoutInfo(activity: Activity) = flowOf(WindowLayoutInfo(listOf(hinge)))
            }
        })
        // Only photos and videos are read in this test, so audio permission is not granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        HttpServer.hostAddress = "127.0.0.1"
        MediaStoreStandIn.install()
        // Two photos give next a neighbour. Their sizes, 1111 and 2222, are what awaitFetch tells
        // them apart by.
        MediaStoreStandIn.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "beach.jpg", "image/jpeg", ByteArray(1111))
        MediaStoreStandIn.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "dog.jpg", "image/jpeg", ByteArray(2222))
        // The 3333 bytes given here are the byte count the video fetch is expected to report.
        MediaStoreStandIn.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "party.mp4", "video/mp4",
            MediaStoreStandIn.mp4(600_000, 3333), 600_000)
        // Registered under the path of party.mp4 in filesDir, so a retriever reading that path
        // reports an audio track.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(File(app.filesDir, "party.mp4").path)),
            MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes")
        RokuTvStandIn("Cast7 Fold", 8091, "--host", "127.0.0.31").use { tv ->
            val main = AppRun.pickInStrip("Cast7 Fold") as FragmentActivity
            // The fold pane is the fragment in extendFoldView. Its child fragment manager holds
            // whatever screen the pane shows.
            val fold = main.supportFragmentManager.findFragmentById(R.id.extendFoldView)!!.childFragmentManager
            fun rail(label: String) {
                // The rail's first child is the RecyclerView of its menu items, so its rows can be
                // matched by their label text.
                val menu = (main.findViewById<View>(R.id.navigation_rail) as android.view.ViewGroup).getChildAt(0) as RecyclerView
                rows(menu).first { texts(it).contains(label) }.performClick()
                // Gives the pane's fragment change time to settle before the pane is looked up.
                AppRun.idle(500)
            }
            // Looked up on every call, because switching the rail replaces the pane's fragment and
            // a kept view would go stale.
            fun pane() = fold.findFragmentById(R.id.foldMainFragmentView)!!.requireView()
            fun pick(name: String) {
                var row: View? = null
                // Media loads asynchronously, so the row with the given name is polled for until
                // it appears.
                until { row = rows(pane().findViewById(R.id.galleryDetailListView)).firstOrNull { texts(it).contains(name) }; row != null }
                row!!.performClick()
            }
            fun fetched(): List<String> = tv.log().filter { it.startsWith("FETCH") }
            // Counts the fetches so far, then waits for one more. The newest must be a 200 from
            // loopback port 8089 with a numeric file name, the given extension and byte count. On
            // failure the message lists every fetch.
            fun awaitFetch(ext: String, bytes: Int) {
                val count = fetched().size
                until { fetched().size > count }
                assertTrue(fetched().toString(), fetched().last().matches(Regex("FETCH http://127.0.0.1:8089/\\d+\\.$ext 200 $bytes bytes")))
            }

            rail("Photos")
            pick("beach.jpg")
            awaitFetch("jpg", 1111)
            // t=p in the TV's input request marks the cast as a photo.
            assertTrue(tv.log().last { it.startsWith("POST /input/15985") }.contains("t=p"))
            assertEquals("beach.jpg", pane().findViewById<TextView>(R.id.selectedFileName).text.toString())
            // Next moves from beach to dog, hence the 2222-byte fetch.
            pane().findViewById<View>(R.id.nextButton).performClick()
            awaitFetch("jpg", 2222)

            rail("Videos")
            pick("party.mp4")
            awaitFetch("mp4", 3333)
            // Once the TV's playing position shows, fast forward sends the forward key.
            until { pane().findViewById<android.widget.SeekBar>(R.id.seekbar).progress > 0 }
            pane().findViewById<View>(R.id.fastForwardButton).performClick()
            // Waiting for either key lets a wrong rewind fail at the assertion below instead of
            // timing out.
            until { tv.received("POST /keypress/Fwd") || tv.received("POST /keypress/Rev") }
            assertTrue(tv.received("POST /keypress/Fwd"))
            // Play/pause is expected to send the play key.
            pane().findViewById<View>(R.id.playPauseButton).performClick()
            until { tv.received("POST /keypress/play") }
            assertTrue(tv.received("POST /keypress/play"))
        }
    }
}
