/*
 * Binds each gallery media item to a grid cell. Glide loads the item's path center-cropped into
 * the image, videos show a formatted duration, and a tap forwards the item to the listener set
 * through setIItemClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.databinding.ItemGalleryBinding
import co.solvaza.rokuremote.objects.MediaItem
import co.solvaza.rokuremote.objects.MediaType
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

/** A photo or video of the gallery's grid: its picture, a video's duration, a tap picks it. */
class MediaItemViewBinder : ItemViewBinder<MediaItem, MediaItemViewBinder.ViewHolder>() {
    interface ItemClickListener {
        fun onClick(model: MediaItem)
    }

    class ViewHolder(val binding: ItemGalleryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null until setIItemClick runs, so taps before that do nothing.
     */
    private var itemClickListener: ItemClickListener? = null

    fun setIItemClick(listener: ItemClickListener) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemGalleryBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: MediaItem) {
        Glide.with(holder.itemView).load(item.path).centerCrop().into(holder.binding.ivImage)
        // Non-video cells get an empty text, so a recycled holder does not keep a video's
        // duration.
        holder.binding.durationTextView.text = if (item.mediaType == MediaType.VIDEO) DensityUtils.formatDuration(item.duration) else ""
        // Each bind replaces the listener, so a reused holder reports its current item.
        holder.binding.rootItemMedia.setOnClickListener { itemClickListener?.onClick(item) }
    }
}
