package unnamed

import androidx.viewpager.widget.ViewPager
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView

/** Keeps the tab strip's highlight on the page the main screen's pager shows. */
class ViewPagerListener(private val activity: PhoneActivityView, private val adapter: HorizontalItemAdapter) :
    ViewPager.SimpleOnPageChangeListener() {
    private var current = 0

    override fun onPageSelected(position: Int) {
        adapter.updateSelectedItem(current, position)
        current = position
    }
}
