/*
 * Binds each quick-cast item into an ItemQuickCastBinding row. Glide loads the item's uri into the
 * image, center-cropped, and the selected flag sets the image's opacity. A tap passes the holder's
 * adapter position and the item's data to the single listener set through setIItemClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.databinding.ItemQuickCastBinding
import co.solvaza.rokuremote.views.quickcast.QuickCastData
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

/** A shared item in quick cast's list: its picture, the one being cast shown fully, a tap casts it. */
class QuickCastItemViewBinder : ItemViewBinder<QuickCastItemViewBinder.Item, QuickCastItemViewBinder.ViewHolder>() {
    /**
     * selected is mutable, and each bind reads it again to pick the alpha.
     */
    data class Item(var selected: Boolean, val data: QuickCastData)

    interface ItemClickListener {
        fun onClick(position: Int, model: QuickCastData)
    }

    class ViewHolder(val binding: ItemQuickCastBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stays null until setIItemClick runs, and taps do nothing while it is null.
     */
    private var itemClickListener: ItemClickListener? = null

    fun setIItemClick(listener: ItemClickListener) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemQuickCastBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: Item) {
        Glide.with(holder.itemView).load(item.data.uri).centerCrop().into(holder.binding.image)
        // For example, selected true gives alpha 1 and false gives alpha 0.5.
        holder.binding.image.alpha = if (item.selected) 1f else 0.5f
        // The position is read at tap time rather than bind time, so it follows later moves in the
        // list.
        holder.itemView.setOnClickListener { itemClickListener?.onClick(holder.bindingAdapterPosition, item.data) }
    }
}
