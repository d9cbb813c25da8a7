package co.solvaza.rokuremote.management

import android.app.Application
import android.os.Looper
import io.resourcepool.ssdp.client.response.SsdpResponse
import io.resourcepool.ssdp.model.SsdpService
import java.io.File
import java.net.InetAddress
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DiscoveryListener

/** An SSDP answer becomes a listed device with its device info, and is remembered in Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RememberedDeviceTest {
    @Test
    fun discoveredDeviceIsListedAndRemembered() {
        // The answer's LOCATION is a local folder, so the device info is read without a network.
        val dir = Files.createTempDirectory("tv").toFile()
        File(dir, "query").mkdir()
        File(dir, "query/device-info").writeText(
            "<device-info><friendly-device-name>Living room</friendly-device-name>" +
                "<supports-private-listening>true</supports-private-listening></device-info>"
        )
        val location = "file://localhost${dir.absolutePath}/"
        val answer = SsdpResponse(SsdpResponse.Type.DISCOVERY_RESPONSE,
            mapOf("LOCATION" to location, "USN" to "uuid:roku:ecp:1"), null, 0, InetAddress.getLoopbackAddress())
        val manager = RokuDiscoveryManager.getInstance(RuntimeEnvironment.getApplication())!!

        DiscoveryListener(manager).onServiceDiscovered(SsdpService(answer))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Living room", manager.deviceList["localhost"]?.friendlyName)
        val remembered = manager.appDatabase.myDao().getAllCachedRemoteDevice().map { it.toRokuDevice() }
        assertEquals(listOf("Living room"), remembered.map { it.friendlyName })
        assertEquals(true, remembered[0].supportPL)
        assertEquals(location, remembered[0].remoteControlUrl)
    }
}
