package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row that keeps the data binding it was inflated with (also written as ViewHolder). */
class BindingViewHolder<T>(val itemBinding: ViewDataBinding) : RecyclerView.ViewHolder(itemBinding.root)
