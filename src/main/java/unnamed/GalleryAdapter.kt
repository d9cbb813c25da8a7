package unnamed

import android.view.View
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.databinding.ItemCastDetailBinding
import co.solvaza.rokuremote.objects.MediaItem
import co.solvaza.rokuremote.objects.MediaType
import com.bumptech.glide.Glide

/** The cast screens' list of the gallery's items; the selected (casting) row is highlighted. */
class GalleryAdapter(list: MutableList<MediaItem>) : ItemListAdapter<MediaItem, GalleryAdapter.ViewHolder>(list) {
    class ViewHolder(val binding: ItemCastDetailBinding) : BaseViewHolder(binding.root)

    private var selectedPosition = -1

    /** Marks the item being cast; the rows are bound again, since the list itself may have been reloaded. */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getLayoutResourceId(): Int = R.layout.item_cast_detail

    override fun onCreateViewHolder(view: View): ViewHolder = ViewHolder(ItemCastDetailBinding.bind(view))

    override fun onBindView(holder: ViewHolder, position: Int, item: MediaItem) {
        holder.binding.titleTextView.text = item.name
        holder.binding.durationTextView.text = if (item.mediaType == MediaType.IMAGE) "" else DensityUtils.formatDuration(item.duration)
        val request = Glide.with(holder.itemView)
        (if (item.mediaType == MediaType.AUDIO) request.load(R.drawable.ic_audio_file_1) else request.load(item.path))
            .centerCrop().into(holder.binding.image)
        holder.itemView.setBackgroundResource(
            if (position == selectedPosition) R.drawable.bg_media_item_selected else R.drawable.bg_media_item
        )
    }
}
