package co.solvaza.rokuremote.views.mainView.castDetailView

import android.Manifest
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.rows
import co.solvaza.rokuremote.AppRun.startWithTv
import co.solvaza.rokuremote.AppRun.tap
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.MediaStoreStandIn
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import unnamed.HttpServer

/**
 * Casting from the cast tab: the app's server serves the picked photo, its neighbours and a video
 * and song to the TV, which fetches them; play/pause and seek reach the TV; the status poll shows
 * the video's length.
 */
@RunWith(RobolectricTestRunner::class)
class CastDetailViewTest {
    @After
    fun close() = AppRun.closeAll() // also after a failure: its server would hold port 8089

    @Test
    fun pickedMediaIsFetchedByTheTvAndControlled() {
        AppRun.assumeLoopbackOnly()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        HttpServer.hostAddress = "127.0.0.1"
        MediaStoreStandIn.install()
        MediaStoreStandIn.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "beach.jpg", "image/jpeg", ByteArray(1111))
        MediaStoreStandIn.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "dog.jpg", "image/jpeg", ByteArray(2222))
        MediaStoreStandIn.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "party.mp4", "video/mp4",
            MediaStoreStandIn.mp4(600_000, 3333), 600_000)
        MediaStoreStandIn.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "tune.mp3", "audio/mpeg", ByteArray(5555))
        MediaStoreStandIn.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", "audio/mpeg", ByteArray(4444))
        // The phone's media retriever finds a sound track in the video.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(File(app.filesDir, "party.mp4").path)),
            MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes")
        RokuTvStandIn("Cast TV", 8076).use { tv ->
            val screen = startWithTv("Cast TV")
            val main = screen.get()
            rows(main.findViewById(R.id.navView))[1].performClick()
            until { main.findViewById<View>(R.id.photoItem) != null }
            fun fetched(): List<String> = tv.log().filter { it.startsWith("FETCH") }
            fun awaitFetch(bytes: Int) {
                val count = fetched().size
                until { fetched().size > count }
                assertTrue(fetched().toString(), fetched().last().matches(Regex("FETCH http://127.0.0.1:8089/\\d+\\.\\w+ 200 $bytes bytes")))
            }
            fun pick(index: Int) {
                var row: View? = null
                until { row = main.findViewById<RecyclerView>(R.id.galleryListView)?.let { rows(it).getOrNull(index) }; row != null }
                row!!.performClick()
            }

            // The list is newest first: dog, beach.
            tap(main.findViewById(R.id.photoItem))
            pick(1)
            awaitFetch(1111)
            assertTrue(tv.awaitLine("POST /input/15985", 5000).contains("t=p"))
            assertEquals("beach.jpg", main.findViewById<TextView>(R.id.selectedFileName).text.toString())
            main.findViewById<View>(R.id.nextButton).performClick()
            awaitFetch(2222)
            main.findViewById<View>(R.id.previousButton).performClick()
            awaitFetch(1111)

            main.onBackPressed()
            until { main.findViewById<View>(R.id.selectedFileName) == null }
            main.onBackPressed()
            until { main.findViewById<View>(R.id.galleryListView) == null }
            tap(main.findViewById(R.id.videoItem))
            pick(0)
            awaitFetch(3333)
            assertTrue(tv.log().last { it.startsWith("POST /input/15985") }.contains("videoFormat=mp4"))
            // The status poll shows the video's length.
            AppRun.waitFor { main.findViewById<TextView>(R.id.totalPositionTextView).text == "00:10:00" }
            assertEquals("00:10:00", main.findViewById<TextView>(R.id.totalPositionTextView).text.toString())
            // The cast screen's own buttons (the remote's page has a fast forward and a play button too).
            val detail = generateSequence(main.findViewById<View>(R.id.seekbar)) { it.parent as? View }
                .first { it.findViewById<View>(R.id.fastForwardButton) != null }
            fun keys() = tv.log().filter { it.startsWith("POST /keypress/") }
            fun press(button: Int, key: String) {
                val count = keys().size
                detail.findViewById<View>(button).performClick()
                until { keys().size > count }
                assertEquals("POST /keypress/$key", keys().last())
            }
            // While it plays, fast forward goes on from the position shown and rewind back from it.
            press(R.id.fastForwardButton, "Fwd")
            AppRun.waitFor { detail.findViewById<SeekBar>(R.id.seekbar).progress > 10_000 }
            // The thumb dragged back to the start stays there while statuses arrive, and its release rewinds.
            val bar = detail.findViewById<SeekBar>(R.id.seekbar)
            val shown = detail.findViewById<TextView>(R.id.currentPositionTextView)
            shadowOf(bar).onSeekBarChangeListener.onStartTrackingTouch(bar)
            bar.progress = 0
            fun nextStatus() = shown.text.toString().let { before -> AppRun.waitFor { shown.text.toString() != before } }
            nextStatus()
            assertEquals(0, bar.progress)
            val count = keys().size
            shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
            until { keys().size > count }
            assertEquals("POST /keypress/Rev", keys().last())
            nextStatus() // until a status tells that the video still plays, play/pause would cast it again
            press(R.id.skipToStartButton, "Rev")
            press(R.id.playPauseButton, "play")

            main.onBackPressed()
            until { main.findViewById<View>(R.id.selectedFileName) == null }
            main.onBackPressed()
            until { main.findViewById<View>(R.id.galleryListView) == null }
            tap(main.findViewById(R.id.musicItem))
            var song: View? = null
            until { song = main.findViewById<RecyclerView>(R.id.listView)?.let { rows(it).firstOrNull() }; song != null }
            song!!.performClick()
            awaitFetch(4444)
            assertTrue(tv.log().last { it.startsWith("POST /input/15985") }.contains("t=a"))
            // Next casts the song after it and moves the list's highlight there, as a tap would.
            main.findViewById<View>(R.id.nextButton).performClick()
            awaitFetch(5555)
            assertEquals(listOf(false, true), rows(main.findViewById(R.id.listView)).map {
                shadowOf(it.background).createdFromResId == R.drawable.bg_media_item_selected })

            // With the TV no longer answering, a pick is only logged (the app has no message of its own for it): the screen stays.
            tv.close()
            song!!.performClick()
            AppRun.idle()
            assertTrue(main.findViewById<RecyclerView>(R.id.listView).isShown)
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun aServerPortHeldByAnotherAppShowsTheAppsMessage() {
        AppRun.assumeLoopbackOnly()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        HttpServer.hostAddress = "127.0.0.1"
        MediaStoreStandIn.install()
        MediaStoreStandIn.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "beach.jpg", "image/jpeg", ByteArray(1111))
        // Another remote app holds the cast server's port.
        ServerSocket(HttpServer.port, 50, InetAddress.getByName("0.0.0.0")).use {
            RokuTvStandIn("Busy TV", 8076).use {
                val screen = startWithTv("Busy TV")
                val main = screen.get()
                rows(main.findViewById(R.id.navView))[1].performClick()
                until { main.findViewById<View>(R.id.photoItem) != null }
                tap(main.findViewById(R.id.photoItem))
                var row: View? = null
                until { row = main.findViewById<RecyclerView>(R.id.galleryListView)?.let { rows(it).firstOrNull() }; row != null }
                row!!.performClick()
                until { ShadowToast.getTextOfLatestToast() != null }
                assertEquals("Something wrong! Please close all other remote apps in the background.", ShadowToast.getTextOfLatestToast())
                screen.pause().stop().destroy()
            }
        }
    }
}
