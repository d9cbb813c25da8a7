package unnamed

import android.view.View
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.customViews.MyViewPager
import co.solvaza.rokuremote.databinding.ItemNavBinding
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView

/**
 * Binds the main screen's tab strip (HorizontalItemAdapter): item i is page i of the pager
 * (remote, cast, apps, YouTube); a tap shows that page.
 */
class TabSelectionHandler(private val activity: PhoneActivityView) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        ItemNavBinding.bind(view).navText.setText(
            when (position) {
                0 -> R.string.label_remote
                1 -> R.string.label_cast
                2 -> R.string.label_apps
                else -> R.string.label_youtube
            }
        )
        view.setOnClickListener {
            activity.findViewById<MyViewPager>(R.id.viewPager).setCurrentItem(position, false)
        }
    }
}
