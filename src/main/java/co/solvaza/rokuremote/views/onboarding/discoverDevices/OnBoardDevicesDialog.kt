/*
 * Shows a non-cancelable dialog listing the devices the discovery manager knows, and reports a
 * pick or a cancel to the host activity before dismissing itself. setupView fills the list and
 * subscribes for updates, and onDestroyView unsubscribes.
 */
package co.solvaza.rokuremote.views.onboarding.discoverDevices

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.base.BaseDialogFragment
import co.solvaza.rokuremote.management.RokuDevice
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import unnamed.DeviceListAdapter
import unnamed.DeviceListUpdate

class OnBoardDevicesDialog : BaseDialogFragment(false) {
    /**
     * Resolved on first use; the !! throws if getInstance returns null.
     */
    private val deviceManager: RokuDiscoveryManager by lazy {
        RokuDiscoveryManager.getInstance()!!
    }

    private val adapter = DeviceListAdapter(listOf())

    interface DeviceSelectionListener {
        fun onDeviceClick(device: RokuDevice)
        fun onCancelClick()
    }

    companion object {
        fun newInstance() = OnBoardDevicesDialog()
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_onboard_devices
    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        this.setCancelable(false)

        requireView().findViewById<RecyclerView>(R.id.rvDevices).also {
            adapter.setRecycleView(it)
        }
        // Shows devices already found before the callback is registered, since those are not
        // otherwise reported until the next update.
        adapter.updateList(deviceManager.deviceList.values.toList())

        adapter.onItemClick = { _, rokuDevice ->
            (activity as? DeviceSelectionListener)?.onDeviceClick(rokuDevice)
            dismissAllowingStateLoss()
        }

        // Unlike item clicks, this uses a hard cast, so the host activity must implement
        // DeviceSelectionListener or the click throws.
        requireView().findViewById<AppCompatTextView>(R.id.txtCancel)
            .setOnClickListener {
                (requireActivity() as DeviceSelectionListener).onCancelClick()
                this@OnBoardDevicesDialog.dismissAllowingStateLoss()
            }

        deviceManager.addDeviceListCallback(discoveryCallback)
    }

    // Discovery reports arrive off the main thread; the list is refreshed on the UI thread.
    private val discoveryCallback: (Map<String, RokuDevice>) -> Unit = {
        activity?.runOnUiThread(DeviceListUpdate(it, this))
    }

    override fun onDestroyView() {
        // The same lambda instance that was added must be passed here, or the callback keeps
        // posting updates that hold this fragment after its view is gone.
        deviceManager.removeDiscoveryCallback(discoveryCallback)
        super.onDestroyView()
    }
}
