/*
 * Base RecyclerView adapter for a list where every row uses one layout: subclasses supply the
 * layout id, build a holder from the inflated view and bind one item. The adapter keeps the
 * mutable list passed to its constructor, so updateList replaces that list's contents in place and
 * redraws every row. Binding first attaches the optional click callback to the row, then calls the
 * subclass bind, and any exception from that bind goes to AppUtils.handleExecption instead of
 * propagating.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter<T : Any, R: BaseViewHolder> : RecyclerView.Adapter<R>  {
    constructor(listItem: MutableList<T>) {
        this.listItem = listItem
    }

    var onItemClick: ((position: Int, item: T) -> Unit)? = null

    var isDisabled = false

    abstract fun onBindView(holder: R, position: Int, item: T)

    abstract fun onCreateViewHolder(view: View) : R

    abstract fun getLayoutResourceId(): Int

    val listItem  : MutableList<T>


    open var handleOnItemClick = true

    /**
     * Attaches a non-reversed LinearLayoutManager in the given orientation, vertical by default,
     * then sets this adapter on the view.
     */
    fun setRecycleView(view: androidx.recyclerview.widget.RecyclerView, mOrientation: Int = androidx.recyclerview.widget.RecyclerView.VERTICAL) {
        view.layoutManager = LinearLayoutManager(view.context, mOrientation, false)
        view.adapter = this
    }
    override fun getItemCount(): Int {
        return listItem.size
    }

    // Every item uses the same layout, so its resource id doubles as the view type.
    override fun getItemViewType(position: Int): Int {
        return getLayoutResourceId()
    }

    open fun updateList(newList: List<T>) {
        this.listItem.clear()
        this.listItem.addAll(newList)
        notifyDataSetChanged()
    }


    override final fun onBindViewHolder(holder: R, position: Int) {

        // Set a click listener if an onItemClick callback is provided.
        if (handleOnItemClick && onItemClick != null) {
            // The position at bind time is handed to ItemClickListener together with this adapter
            // and the callback.
            holder.itemView.setOnClickListener(ItemClickListener(this, onItemClick!!, position))
        }
        // Bind data.
        try {
            onBindView(holder, position, listItem.get(position))
        } catch (e: Exception) {
            AppUtils.handleExecption(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): R {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(getLayoutResourceId(), parent, false)
        return onCreateViewHolder(view)
    }

}
