/*
 * Binds RokuDevice entries to rows, marks the row whose position equals selectedIndex, and passes
 * taps to an optional callback. The list, selection and callback are set from outside, and none of
 * these setters refreshes rows, so the caller notifies the adapter afterwards.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.management.RokuDevice

/**
 * The device strip of HorizontalDiscoveryView (item_tablet_device): one name per device, the
 * selected one shown selected; a tap reports its position and device.
 */
class DeviceAdapter : RecyclerView.Adapter<DeviceAdapter.ViewHolder>() {
    var list: List<RokuDevice> = listOf()
    /**
     * -1 marks no row, which is also what indexOfFirst gives when the selected device is absent.
     */
    private var selectedIndex = -1
    private var onItemClick: ((Int, RokuDevice) -> Unit)? = null

    fun setOnItemClick(onItemClick: (Int, RokuDevice) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val deviceNameTextView: AppCompatTextView = view.findViewById(R.id.deviceNameTextView)
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tablet_device, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = list[position]
        holder.deviceNameTextView.text = device.friendlyName
        holder.itemView.isSelected = position == selectedIndex
        // The position is read at tap time, so a moved row reports where it is now, while the
        // device is the one captured at bind.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition, device) }
    }
}
