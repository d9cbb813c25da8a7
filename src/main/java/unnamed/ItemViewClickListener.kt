package unnamed

import android.view.View

/** A song row's tap in MediaItemAdapter: reports the row's position and song. */
class ItemViewClickListener(
    private val adapter: MediaItemAdapter,
    private val holder: BindingViewHolder<MediaItemAdapter.SelectableMediaItem>,
    private val item: MediaItemAdapter.SelectableMediaItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.itemClickListener?.onClick(holder.bindingAdapterPosition, item.data)
    }
}
