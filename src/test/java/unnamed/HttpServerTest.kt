package unnamed

import android.app.Application
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.management.RokuDevice
import co.solvaza.rokuremote.objects.MediaInfo
import co.solvaza.rokuremote.objects.MediaType
import io.resourcepool.ssdp.client.response.SsdpResponse
import io.resourcepool.ssdp.model.SsdpService
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A TV told to cast a photo fetches exactly that file from the app's own server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpServerTest {
    @Test
    fun theTvFetchesTheServedPhoto() {
        AppRun.assumeLoopbackOnly()
        RokuTvStandIn("Living Room", 8061).use { tv ->
            val app = RuntimeEnvironment.getApplication()
            HttpServer.hostAddress = "127.0.0.1"
            HttpServer.port = 8189
            val server = HttpServer(app)
            server.start()
            try {
                val photo = File(app.filesDir, "beach.jpg").apply { writeBytes(ByteArray(1234) { it.toByte() }) }
                server.setFile(photo)
                val answer = SsdpResponse(SsdpResponse.Type.DISCOVERY_RESPONSE, mapOf("LOCATION" to tv.location()), null, 0, null)
                val device = RokuDevice(SsdpService(answer))
                device.initRemoteApi(app)

                device.launchMedia(MediaInfo(server.fileUrl, "jpg", MediaType.IMAGE, photo.name))!!.subscribe({}, {})

                assertTrue(server.fileUrl.matches(Regex("http://127\\.0\\.0\\.1:8189/\\d+\\.jpg")))
                assertTrue(tv.awaitLine("POST /input/15985", 10_000).contains("t=p"))
                assertEquals("FETCH ${server.fileUrl} 200 1234 bytes", tv.awaitLine("FETCH", 10_000))
            } finally {
                server.stop()
            }
        }
    }
}
