package unnamed

import android.view.View

/** A row's click: the adapter's callback gets the row's position and item, unless the adapter is disabled. */
class ItemClickListener<T : Any>(
    private val adapter: ItemListAdapter<T, *>,
    private val callback: (position: Int, item: T) -> Unit,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!adapter.isDisabled) callback(position, adapter.listItem[position])
    }
}
