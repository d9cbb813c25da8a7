package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.management.RokuDevice
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import com.drakeet.multitype.ItemViewBinder

/**
 * A row of the discovery list (item_roku_device): the device's name and address, shown selected
 * when it is the selected device; a tap hands the device to the listener. Also reached as
 * DeviceItemBinder (quick cast) and RokuDeviceAdapter.
 */
class DeviceViewBinder : ItemViewBinder<RokuDevice, DeviceViewBinder.ViewHolder>() {
    interface ItemClickListener {
        fun onClick(model: RokuDevice)
    }

    var itemClickListener: ItemClickListener? = null

    fun setIItemClick(listener: ItemClickListener) {
        itemClickListener = listener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val deviceName: AppCompatTextView = view.findViewById(R.id.deviceName)
        val deviceIp: AppCompatTextView = view.findViewById(R.id.deviceIp)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.item_roku_device, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: RokuDevice) {
        holder.deviceName.text = item.friendlyName
        holder.deviceIp.text = item.address
        holder.itemView.isSelected =
            item.address == RokuDiscoveryManager.getInstance()?.selectedDevice?.address
        holder.itemView.setOnClickListener { itemClickListener?.onClick(item) }
    }
}
