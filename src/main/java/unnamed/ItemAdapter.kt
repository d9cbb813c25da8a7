package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.rokuremote.R
import com.andexert.library.RippleView

/** Rows of titled actions (the settings list): each row shows its title and runs its action when tapped. */
class ItemAdapter(list: MutableList<ClickableItem>, private val layoutId: Int) :
    ItemListAdapter<ClickableItem, ItemAdapter.ItemViewHolder>(list) {

    override fun getLayoutResourceId(): Int = layoutId

    override fun onCreateViewHolder(view: View): ItemViewHolder = ItemViewHolder(view)

    override fun onBindView(holder: ItemViewHolder, position: Int, item: ClickableItem) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.nameTextView).text = item.title
        (holder.itemView as RippleView).setOnRippleCompleteListener { item.onClick() }
    }

    class ItemViewHolder(view: View) : BaseViewHolder(view)
}
