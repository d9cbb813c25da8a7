package co.solvaza.rokuremote.management

import android.app.Application
import android.os.Looper
import io.resourcepool.ssdp.client.response.SsdpResponse
import io.resourcepool.ssdp.model.SsdpService
import io.reactivex.Observable
import java.io.File
import java.lang.reflect.Proxy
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
import unnamed.RemoteCommand
import unnamed.TvRemoteService

/** Discovery answers become listed, remembered devices; commands reach the selected device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RokuDiscoveryManagerTest {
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
        // The manager is one for the process: TVs found by earlier tests are remembered too.
        val remembered = manager.appDatabase.myDao().getAllCachedRemoteDevice().map { it.toRokuDevice() }
            .single { it.friendlyName == "Living room" }
        assertEquals(true, remembered.supportPL)
        assertEquals(location, remembered.remoteControlUrl)
    }

    @Test
    fun commandsReachTheSelectedDevicesService() {
        val sent = mutableListOf<String>()
        val device = RokuDevice(SsdpService(SsdpResponse(SsdpResponse.Type.DISCOVERY_RESPONSE, emptyMap(), null, 0, null)))
        device.remoteControlManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TvRemoteService::class.java)) { _, m, args ->
            // Screens of earlier tests may still poll the selected device's status; only commands count.
            if (m.name.startsWith("send")) sent.add("${m.name} ${args.joinToString()}")
            Observable.just(Unit)
        } as TvRemoteService
        val manager = RokuDiscoveryManager.getInstance(RuntimeEnvironment.getApplication())!!
        manager.updateSelectedDevice(device)

        manager.runRemoteCommand(RemoteCommand("remote_control", mapOf("action" to "keypress", "key" to "Home")))
        manager.runRemoteCommand(RemoteCommand("send_text", mapOf("text" to "h")))
        // One at a time, in order: the next command goes once the last one's answer is back.
        repeat(100) { if (sent.size < 2) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(listOf("sendRemoteControl keypress, Home", "sendText h"), sent)
    }
}
