package unnamed

import androidx.viewpager.widget.ViewPager
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.base.BaseResumableFragment
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView

/**
 * Keeps the tab strip's highlight on the page the main screen's pager shows, and tells the page it
 * leaves and the page it shows (onPauseFragment / onResumedFragment).
 */
class ViewPagerListener(private val activity: PhoneActivityView, private val adapter: HorizontalItemAdapter) :
    ViewPager.SimpleOnPageChangeListener() {
    private var current = 0

    override fun onPageSelected(position: Int) {
        val pages = activity.findViewById<ViewPager>(R.id.viewPager).adapter as ViewPagerAdapter
        (pages.getItem(current) as? BaseResumableFragment)?.onPauseFragment()
        (pages.getItem(position) as? BaseResumableFragment)?.onResumedFragment()
        adapter.updateSelectedItem(current, position)
        current = position
    }
}
