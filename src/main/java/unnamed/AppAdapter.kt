package unnamed

import android.view.View
import co.solvaza.library.views.customs.AppImageView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.management.RokuDevice
import co.solvaza.rokuremote.objects.RokuApp
import com.bumptech.glide.Glide

/** The TV's channels as a grid of icons (fold and tablet screens); the running one has a green background. */
class AppAdapter(list: ArrayList<RokuApp>) : ItemListAdapter<RokuApp, AppAdapter.AppViewHolder>(list) {
    private var selectedDevice: RokuDevice? = null

    /** The TV whose icons are shown; with none, each row shows the error icon. */
    fun setSelectedDevice(device: RokuDevice?) {
        selectedDevice = device
    }

    override fun getLayoutResourceId(): Int = R.layout.item_app

    override fun onCreateViewHolder(view: View): AppViewHolder = AppViewHolder(view)

    override fun onBindView(holder: AppViewHolder, position: Int, item: RokuApp) {
        val icon = holder.itemView.findViewById<AppImageView>(R.id.appImage)
        selectedDevice?.let {
            Glide.with(icon.context).load(it.getIconUrl(item.id)).fitCenter().placeholder(R.color.primary_text).into(icon)
        } ?: icon.setImageResource(R.drawable.baseline_error_outline_24)
        val color = if (item.isRunning) R.color.green_6 else R.color.white
        holder.itemView.setBackgroundColor(AppUtils.getColorRessource(holder.itemView.context, color))
    }

    class AppViewHolder(view: View) : BaseViewHolder(view)
}
