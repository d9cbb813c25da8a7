package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.solvaza.rokuremote.R

/**
 * A direct store's benefit lines (DIRECT_STORE_BENEFIT_LIST), one row of layoutResId each; the
 * row's icon shows only in the layouts with an image (withImage).
 */
class BenefitAdapter(val context: Context, private val layoutResId: Int, private val withImage: Boolean) :
    ItemListAdapter<String, BenefitAdapter.BenefitHolder>(ArrayList()) {

    override fun getLayoutResourceId(): Int = layoutResId

    override fun onCreateViewHolder(view: View) = BenefitHolder(view)

    override fun onBindView(holder: BenefitHolder, position: Int, item: String) {
        holder.text?.text = item
        holder.icon?.visibility = if (withImage) View.VISIBLE else View.GONE
    }

    class BenefitHolder(view: View) : BaseViewHolder(view) {
        val text: TextView? = view.findViewById(R.id.textView)
        val icon: ImageView? = view.findViewById(R.id.icon)
    }
}
