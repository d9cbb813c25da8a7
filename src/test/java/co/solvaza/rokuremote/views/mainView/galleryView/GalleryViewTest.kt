package co.solvaza.rokuremote.views.mainView.galleryView

import android.Manifest
import android.provider.MediaStore
import android.view.View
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
import co.solvaza.rokuremote.objects.MediaItem
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cast tab's photo, video and music entries list the phone's media store, each its own kind. */
@RunWith(RobolectricTestRunner::class)
class GalleryViewTest {
    @Test
    fun theCastTabListsPhotosVideosAndSongs() {
        AppRun.assumeLoopbackOnly()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        MediaStoreStandIn.install()
        // The assertion below expects dog before beach, so the photo added later is listed first.
        MediaStoreStandIn.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "beach.jpg", "image/jpeg", ByteArray(100))
        MediaStoreStandIn.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "dog.jpg", "image/jpeg", ByteArray(200))
        // A duration of 125_000 ms is 125 s, which the video row shows as 2:05.
        MediaStoreStandIn.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "party.mp4", "video/mp4", ByteArray(300), 125_000)
        MediaStoreStandIn.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", "audio/mpeg", ByteArray(400), 200_000)
        RokuTvStandIn("Gallery TV", 8075).use {
            val screen = startWithTv("Gallery TV")
            val main = screen.get()
            // The second row of the navigation is the cast tab.
            rows(main.findViewById(R.id.navView))[1].performClick()
            until { main.findViewById<View>(R.id.photoItem) != null }

            tap(main.findViewById(R.id.photoItem))
            assertEquals(listOf("dog.jpg", "beach.jpg"), shown(main))
            main.onBackPressed()
            // Waiting for the grid to go keeps shown() from reading the photo grid's items for the
            // video entry.
            until { main.findViewById<View>(R.id.galleryListView) == null }

            tap(main.findViewById(R.id.videoItem))
            assertEquals(listOf("party.mp4"), shown(main))
            assertEquals("2:05", rows(main.findViewById(R.id.galleryListView))[0].findViewById<TextView>(R.id.durationTextView).text.toString())
            main.onBackPressed()
            until { main.findViewById<View>(R.id.galleryListView) == null }

            tap(main.findViewById(R.id.musicItem))
            var songs = listOf<String>()
            // Polls the laid-out rows of the song list. While the list is absent, the result is
            // empty and the wait goes on.
            until {
                songs = main.findViewById<RecyclerView>(R.id.listView)?.let { list ->
                    rows(list).map { it.findViewById<TextView>(R.id.audioNameTextView).text.toString() } } ?: listOf()
                songs.isNotEmpty()
            }
            assertEquals(listOf("song.mp3"), songs)
            screen.pause().stop().destroy()
        }
    }

    /** The items of the gallery's grid. */
    private fun shown(main: android.app.Activity): List<String> {
        // Polls until the grid's adapter holds items, since the media store is queried
        // asynchronously. Each item is cast to MediaItem for its name.
        var names = listOf<String>()
        until {
            names = (main.findViewById<RecyclerView>(R.id.galleryListView)?.adapter as? MultiTypeAdapter)?.items?.map { (it as MediaItem).name } ?: listOf()
            names.isNotEmpty()
        }
        return names
    }
}
