package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row holding its data binding. */
class BindingViewHolder<T>(val itemBinding: ViewDataBinding) : RecyclerView.ViewHolder(itemBinding.root)
