/*
 * Binds app items to rows of the generated item binding. A row shows the app icon, which Glide
 * loads from the icon URL of RokuDiscoveryManager's selected device, or an error icon when no
 * device is selected. Rows whose isRunning is true get a green background, and a tap on the image
 * goes to iItemClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.databinding.ItemAppBinding as RokuAppItemBinding
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import co.solvaza.rokuremote.objects.RokuApp
import com.bumptech.glide.Glide
import unnamed.BindingViewHolder as ViewHolder

class RokuAppAdapter : InflatingAdapter<RokuApp, ViewHolder<RokuApp>>() {
    interface ItemClickListener {
        fun onClick(app: RokuApp)
    }

    var iItemClick: ItemClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder<RokuApp>, item: RokuApp) {
        // The holder is generic, so the binding is cast; any other binding type leaves the row
        // unbound.
        val itemBinding = holder.itemBinding as? RokuAppItemBinding
        itemBinding?.let {
            // The listener is set again on every bind, so a recycled row reports its current item.
            itemBinding.appImage.setOnClickListener {
                iItemClick?.onClick(item)
            }
            RokuDiscoveryManager.getInstance()?.selectedDevice?.let {
                Glide.with(itemBinding.appImage.context)
                    .load(it.getIconUrl(item.id))
                    .fitCenter()
                    .placeholder(R.color.primary_text)
                    .into(itemBinding.appImage);
            } ?: run {
                itemBinding.appImage.setImageResource(R.drawable.baseline_error_outline_24);
            }

            // Both branches set the background, because a recycled row may still show the colour
            // of its previous item.
            if (item.isRunning) {
                holder.itemView.setBackgroundColor(holder.itemView.context.getColorRessource(R.color.green_6))
            } else {
                holder.itemView.setBackgroundColor(holder.itemView.context.getColorRessource(R.color.white))
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder<RokuApp> {
        val binding = RokuAppItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

}
