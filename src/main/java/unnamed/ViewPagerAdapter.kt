/*
 * Backs a ViewPager with a growing list of fragments. addFagment appends a fragment and notifies
 * the pager. setViewPager attaches this adapter and a page listener, and keeps the pager so that
 * currentPage can index the list by the pager's current item.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * The main screen's pages, in the order they are added; currentPage is the page the pager shows.
 */
class ViewPagerAdapter(private val fragments: ArrayList<Fragment>, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var viewPager: ViewPager? = null

    /**
     * Until setViewPager has run, the pager is null and page 0 is returned.
     */
    val currentPage: Fragment
        get() = fragments[viewPager?.currentItem ?: 0]

    fun addFagment(fragment: Fragment) {
        fragments.add(fragment)
        notifyDataSetChanged()
    }

    fun setViewPager(viewPager: ViewPager, listener: ViewPager.OnPageChangeListener) {
        this.viewPager = viewPager
        viewPager.adapter = this
        viewPager.addOnPageChangeListener(listener)
    }

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]
}
