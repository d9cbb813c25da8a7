/*
 * Shows a list of setting rows in a RecyclerView. Subclasses choose the rows, the row layout and
 * whether a vertical divider is drawn, and receive taps through onItemSettingClick.
 */
package co.solvaza.library.views.setting

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.R
import unnamed.ClickableItem as Setting
import co.solvaza.library.views.base.CommonBaseFragment
import unnamed.ItemAdapter as SettingAdapter

open class CommonSettingFragment : CommonBaseFragment() {

    override fun getLayoutResourceId(): Int = R.layout.setting_fragment

    /**
     * The default getter builds a new empty list on each read, so setupView reads it once, when it
     * builds the adapter.
     */
    open val settingsList: ArrayList<Setting>
        get() = arrayListOf()

    open val itemSettingLayoutId: Int
        get() = R.layout.item_setting

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // The divider is added straight to the RecyclerView. It does not depend on the adapter,
        // which is attached on the next lines.
        if (isNeedDividerItem)
            requireView().findViewById<RecyclerView>(R.id.listSetingView).addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
        val adapter = SettingAdapter(settingsList, itemSettingLayoutId)
        adapter.setRecycleView(requireView().findViewById(R.id.listSetingView))
        // Every tap is passed on with its position and item to onItemSettingClick, which does
        // nothing unless a subclass overrides it.
        adapter.onItemClick = { i: Int, item: Setting ->
            onItemSettingClick(i, item)
        }
    }

    open val isNeedDividerItem: Boolean
        get() = true

    open fun onItemSettingClick(i: Int, item: Setting) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
