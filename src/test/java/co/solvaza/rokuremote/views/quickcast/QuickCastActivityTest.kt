package co.solvaza.rokuremote.views.quickcast

import android.Manifest
import android.content.ClipData
import android.content.Intent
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
import java.net.NetworkInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.HttpServer
import unnamed.lastTimestamp

/** Another app shares two photos: quick cast opens, a TV is picked, the TV fetches each shared file. */
@RunWith(RobolectricTestRunner::class)
class QuickCastActivityTest {
    @After
    fun close() = AppRun.closeAll() // also after a failure: its server would hold port 8089

    @Test
    fun sharedPhotosAreCastToThePickedTv() {
        // The stand-in TV runs only in a loopback-only network namespace (.ci/run makes one).
        assumeTrue(NetworkInterface.getNetworkInterfaces().toList().none { it.isUp && !it.isLoopback })
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        HttpServer.hostAddress = "127.0.0.1"
        // A share starts the app afresh: no TV picked yet, no tap made yet (the last tap's time is
        // the process's, and Robolectric's clock starts again with each test).
        lastTimestamp = 0L
        RokuDiscoveryManager::class.java.getDeclaredField("selectedDevice").apply { isAccessible = true }
            .set(RokuDiscoveryManager.getInstance(app), null)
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
}
