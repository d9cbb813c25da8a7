package co.solvaza.rokuremote.views.quickcast

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.view.View
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.open
import co.solvaza.rokuremote.AppRun.pickTv
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.AppRun.waitFor
import co.solvaza.rokuremote.MediaStoreStandIn
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import co.solvaza.rokuremote.views.discoveryView.QuickCastDiscoveryView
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
import unnamed.lastTimestamp

/** Another app shares two photos: quick cast opens, a TV is picked, the TV fetches each shared file. */
@RunWith(RobolectricTestRunner::class)
class QuickCastActivityTest {
    @After
    fun close() = AppRun.closeAll() // also after a failure: its server would hold port 8089

    /**
     * A share starts the app afresh: no TV picked yet, no tap made yet (the last tap's time is
     * the process's, and Robolectric's clock starts again with each test).
     */
    private fun freshStart() {
        lastTimestamp = 0L
        RokuDiscoveryManager::class.java.getDeclaredField("selectedDevice").apply { isAccessible = true }
            .set(RokuDiscoveryManager.getInstance(RuntimeEnvironment.getApplication()), null)
    }

    @Test
    fun sharedPhotosAreCastToThePickedTv() {
        AppRun.assumeLoopbackOnly()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        HttpServer.hostAddress = "127.0.0.1"
        freshStart()
        MediaStoreStandIn.install()
        val first = MediaStoreStandIn.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "sea.jpg", "image/jpeg", ByteArray(1500))
        val second = MediaStoreStandIn.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "hill.jpg", "image/jpeg", ByteArray(2500))
        val share = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(first, second))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.clipData = ClipData("photos", arrayOf("image/jpeg"), ClipData.Item(first)).apply { addItem(ClipData.Item(second)) }
        // The manifest's filters take the share to quick cast.
        val target = app.packageManager.queryIntentActivities(share, 0).single().activityInfo
        assertEquals(QuickCastActivity::class.java.name, target.name)

        RokuTvStandIn("Quick TV", 8077).use { tv ->
            val screen = open(share.setClassName(app, target.name))
            val quickCast = screen.get()
            var castButton: View? = null
            until { castButton = quickCast.findViewById(R.id.castBtn); castButton != null }
            // The cast button ignores taps less than half a second apart (or after the phone's start).
            AppRun.idle(1000)
            castButton!!.performClick()
            var started: Intent? = null
            until {
                shadowOf(quickCast).nextStartedActivity?.takeIf { it.component?.className == QuickCastDiscoveryView::class.java.name }?.let { started = it }
                started != null
            }
            val discovery = open(started!!).get()
            pickTv(discovery, "Quick TV")
            until { discovery.isFinishing }

            AppRun.idle(1000)
            quickCast.findViewById<View>(R.id.castBtn).performClick()
            waitFor { tv.received("FETCH") }
            assertTrue(tv.awaitLine("POST /input/15985", 1).contains("t=p"))
            assertTrue(tv.awaitLine("FETCH", 10_000).matches(Regex("FETCH http://127.0.0.1:8089/\\d+\\.jpg 200 1500 bytes")))
            var next: View? = null
            until { next = quickCast.findViewById(R.id.castNext); next != null }
            AppRun.idle(1000)
            next!!.performClick()
            waitFor { tv.log().count { it.startsWith("FETCH") } == 2 }
            assertTrue(tv.log().last { it.startsWith("FETCH") }.endsWith(" 200 2500 bytes"))
            screen.pause().stop().destroy()
        }
    }

    /** A shared video is launched on the TV as a video; the cast server's port held by another app ends in the app's message. */
    @Test
    fun aSharedVideoIsLaunchedAsAVideoAndABusyPortShowsTheAppsMessage() {
        AppRun.assumeLoopbackOnly()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        HttpServer.hostAddress = "127.0.0.1"
        freshStart()
        MediaStoreStandIn.install()
        val video = MediaStoreStandIn.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "trip.mp4", "video/mp4", MediaStoreStandIn.mp4(60_000, 3000), 60_000)
        // The phone's media retriever finds a sound track in the shared video (a silent one is refused).
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, video), MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes")
        val share = Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, video)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.clipData = ClipData("video", arrayOf("video/mp4"), ClipData.Item(video))
        val target = app.packageManager.queryIntentActivities(share, 0).single().activityInfo
        // Another remote app holds the cast server's port.
        ServerSocket(HttpServer.port, 50, InetAddress.getByName("0.0.0.0")).use {
            RokuTvStandIn("Quick Video TV", 8083).use { tv ->
                val screen = open(share.setClassName(app, target.name))
                val quickCast = screen.get()
                var castButton: View? = null
                until { castButton = quickCast.findViewById(R.id.castBtn); castButton != null }
                AppRun.idle(1000)
                castButton!!.performClick()
                val discovery = open(AppRun.next(quickCast, QuickCastDiscoveryView::class.java)).get()
                pickTv(discovery, "Quick Video TV")
                until { discovery.isFinishing }
                AppRun.idle(1000)
                quickCast.findViewById<View>(R.id.castBtn).performClick()
                waitFor { tv.received("POST /input/15985") }
                assertTrue(tv.awaitLine("POST /input/15985", 1).contains("videoFormat=mp4"))
                assertEquals("Something wrong! Please close all other remote apps in the background.", ShadowToast.getTextOfLatestToast())
                screen.pause().stop().destroy()
            }
        }
    }
}
