/*
 * Shows device names in a vertical list: setRecycleView attaches a linear layout manager and this
 * adapter, and updateList swaps the whole list and redraws every row. Taps go to onItemClick when
 * it is set.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.management.RokuDevice

/**
 * The onboarding device dialog's list (item_onboard_device): one name per device; a tap reports
 * its position and device.
 */
class DeviceListAdapter(private var list: List<RokuDevice>) : RecyclerView.Adapter<DeviceListAdapter.ViewHolder>() {
    var onItemClick: ((Int, RokuDevice) -> Unit)? = null

    /**
     * The row layout's root must be an AppCompatTextView, since onCreateViewHolder casts the
     * inflated view to it.
     */
    class ViewHolder(val nameView: AppCompatTextView) : RecyclerView.ViewHolder(nameView)

    fun setRecycleView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = this
    }

    fun updateList(list: List<RokuDevice>) {
        this.list = list
        // Redraws all rows, as no diff of old and new list is made.
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_onboard_device, parent, false) as AppCompatTextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = list[position]
        holder.nameView.text = device.friendlyName
        holder.nameView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition, device) }
    }
}
