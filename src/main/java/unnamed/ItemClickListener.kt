package unnamed

import android.view.View

/** A row's click in an ItemListAdapter: reports the row's position and item unless the list is disabled. */
class ItemClickListener<T : Any>(
    private val adapter: ItemListAdapter<T, *>,
    private val onItemClick: (position: Int, item: T) -> Unit,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!adapter.isDisabled) adapter.listItem.getOrNull(position)?.let { onItemClick(position, it) }
    }
}
