package unnamed

import android.os.Handler
import android.os.Looper
import co.solvaza.firestick.database.CachedRemoteDevice
import co.solvaza.rokuremote.management.RokuDevice
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import io.resourcepool.ssdp.model.SsdpService
import io.resourcepool.ssdp.model.SsdpServiceAnnouncement

/**
 * Receives the SSDP answers of the manager's search on the client's thread: each answer becomes a
 * RokuDevice (its device info is read there), is remembered in the database, and is put in the
 * manager's list under its address on the main thread, where the list callbacks are told.
 */
class DiscoveryListener(private val manager: RokuDiscoveryManager) : io.resourcepool.ssdp.model.DiscoveryListener {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onServiceDiscovered(service: SsdpService) {
        val device = RokuDevice(service)
        try {
            manager.appDatabase.myDao()
                .insertCachedRemoteDevice(CachedRemoteDevice(device.uuid, AppUtils.gsonInstance.toJson(device)))
        } catch (e: Exception) {
            handleExecption(e)
        }
        mainHandler.post {
            manager.deviceList[device.address] = device
            manager.discoveryCallBackList.forEach { it.invoke(manager.deviceList) }
        }
    }

    override fun onServiceAnnouncement(announcement: SsdpServiceAnnouncement) {
    }

    override fun onFailed(ex: Exception) {
        handleExecption(ex)
    }
}
