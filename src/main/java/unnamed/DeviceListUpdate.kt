package unnamed

import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.management.RokuDevice
import co.solvaza.rokuremote.views.onboarding.discoverDevices.OnBoardDevicesDialog

/** Shows discovery's latest device list in the onboarding device dialog. */
class DeviceListUpdate(private val devices: Map<String, RokuDevice>, private val dialog: OnBoardDevicesDialog) : Runnable {
    override fun run() {
        val list = dialog.view?.findViewById<RecyclerView>(R.id.rvDevices) ?: return
        (list.adapter as? DeviceListAdapter)?.updateList(devices.values.toList())
    }
}
