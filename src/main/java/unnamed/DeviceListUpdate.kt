package unnamed

import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.management.RokuDevice
import co.solvaza.rokuremote.views.mainView.tabletDiscoveryView.HorizontalDiscoveryView
import co.solvaza.rokuremote.views.onboarding.discoverDevices.OnBoardDevicesDialog

/**
 * Shows discovery's latest device list: in the onboarding device dialog, or in
 * HorizontalDiscoveryView's strip with the selected device kept marked. Runs on the UI thread.
 */
class DeviceListUpdate private constructor(private val update: () -> Unit) : Runnable {
    constructor(devices: Map<String, RokuDevice>, dialog: OnBoardDevicesDialog) : this({
        val list = dialog.view?.findViewById<RecyclerView>(R.id.rvDevices)
        (list?.adapter as? DeviceListAdapter)?.updateList(devices.values.toList())
    })

    constructor(view: HorizontalDiscoveryView, devices: Map<String, RokuDevice>) : this({
        val list = devices.values.toList()
        view.deviceAdapter.list = list
        view.deviceAdapter.setSelectedIndex(list.indexOfFirst { it.address == view.deviceManager.selectedDevice?.address })
        view.deviceAdapter.notifyDataSetChanged()
    })

    override fun run() = update()
}
