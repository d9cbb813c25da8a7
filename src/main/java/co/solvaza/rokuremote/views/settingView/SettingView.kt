/*
 * Hosts a two-tab settings screen whose ViewPager shows a settings fragment and a store fragment,
 * with a custom indicator view under the tabs. onCreate registers a creator for each fragment by
 * key. setupView then reuses or recreates each fragment, wires the pager to the TabLayout and
 * sizes the indicator to the first tab once layout is done. A page-scroll listener moves the
 * indicator in step with the pager.
 */
package co.solvaza.rokuremote.views.settingView

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.views.settingView.SettingTabView.SettingFragmentView
import co.solvaza.rokuremote.views.settingView.StoreTabView.StoreTabView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppUtils
import unnamed.TabPagerAdapter

@AndroidEntryPoint
class SettingView : Hilt_SettingView() {

    override fun getLayoutResourceId() = R.layout.activity_setting
    /**
     * Stays 0 until the posted layout callback has run, so scrolls before then leave the indicator
     * at margin 0.
     */
    var indicatorWidth = 0
        private set
    override fun onCreate(savedInstanceState: Bundle?) {
        // The creators are registered before super.onCreate, so they are already in
        // maintainFragmentList if the base onCreate reaches setupView.
        addMaintainFragment("SettingFragmentView", null) { SettingFragmentView() }
        addMaintainFragment("StoreTabView", null) { StoreTabView() }
        super.onCreate(savedInstanceState)
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        val settingView = maintainFragmentList["SettingFragmentView"]?.let { holder ->
            // Recreate the fragment when it is missing or being removed
            if (holder.fragment == null || holder.fragment?.isRemoving == true) {
                holder.fragment = holder.creator.invoke()
            }
            holder.fragment as? SettingFragmentView
        }!!
        val storeTabView = maintainFragmentList["StoreTabView"]?.let { holder ->
            if (holder.fragment == null || holder.fragment?.isRemoving == true) {
                holder.fragment = holder.creator.invoke()
            }
            holder.fragment as? StoreTabView
        }!!

        findViewById<AppCompatImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }

        val adapter = TabPagerAdapter(supportFragmentManager, this).apply {
            addFragment(settingView, getString(R.string.setting))
            addFragment(storeTabView, getString(R.string.store))
        }
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        // Posted so the first tab has been measured; if its view is missing, the width falls back
        // to 50dp converted to pixels.
        findViewById<TabLayout>(R.id.tabLayout).post {
            findViewById<View>(R.id.indicator).layoutParams.apply {
                width = findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.view?.width ?: AppUtils.dpToPx(this@SettingView.applicationContext, 50f)
                indicatorWidth = width
            }
        }
        AppUtils.addPageChangedListener(
            findViewById<ViewPager>(R.id.viewPager),
            {
            }, {
                i, fl, i2 ->
                (findViewById<View>(R.id.indicator).layoutParams as FrameLayout.LayoutParams).apply {
                    // Position plus scroll offset times one tab width: page 0 at offset 0.5 with a
                    // 200px indicator gives a 100px margin.
                    leftMargin = ((fl + i) * indicatorWidth).toInt()
                    // The params are set again so the view takes the new margin.
                    findViewById<View>(R.id.indicator).layoutParams = this
                }
            })
    }

    companion object {
    }
}
