package co.solvaza.rokuremote.screens

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import co.solvaza.library.views.BaseApplication
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.idle
import co.solvaza.rokuremote.AppRun.open
import co.solvaza.rokuremote.AppRun.rows
import co.solvaza.rokuremote.AppRun.started
import co.solvaza.rokuremote.AppRun.tap
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.LauncherActivityView
import co.solvaza.rokuremote.views.directStoreView.DirectStoreFourView
import co.solvaza.rokuremote.views.directStoreView.DirectStoreOneView
import co.solvaza.rokuremote.views.directStoreView.DirectStoreThreeView
import co.solvaza.rokuremote.views.directStoreView.DirectStoreTwoView
import co.solvaza.rokuremote.views.directStoreView.atLaunch.DSAtLaunchOneView
import co.solvaza.rokuremote.views.directStoreView.atLaunch.DSAtLaunchV5View
import co.solvaza.rokuremote.views.directStoreView.engagement.DSEngagementOneView
import co.solvaza.rokuremote.views.directStoreView.engagement.DSEngagementTwoView
import co.solvaza.rokuremote.views.directStoreView.v5.DirectStoreV5View
import co.solvaza.rokuremote.views.onboarding.OnBoardingActivity
import co.solvaza.rokuremote.views.onboarding.OnBoardingViewModel.OnBoardingPage
import co.solvaza.rokuremote.views.settingView.SettingView
import co.solvaza.rokuremote.views.settingView.SubscriptionsActivity
import com.android.billingclient.api.PlayStoreStandIn
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Draws the splash, the onboarding (pages, device dialog, pre-store, store), settings (both tabs,
 * manage subscription) and each direct store at each size: target/screens/store-<size>-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
class StoreScreensRun {
    @After
    fun close() { AppRun.closeAll(); AppRun.restoreConfigDefaults(); PlayStoreStandIn.reset() }

    @Test fun phoneOnboarding() = onboarding("phone")
    @Test fun foldOnboarding() = onboarding("fold")
    @Test fun tabletOnboarding() = onboarding("tablet")
    @Test fun phoneSettingsAndStores() = settingsAndStores("phone")
    @Test fun foldSettingsAndStores() = settingsAndStores("fold")
    @Test fun tabletSettingsAndStores() = settingsAndStores("tablet")

    private fun onboarding(kind: String) {
        PlayStoreStandIn.setTrial("weekly") // before the app is made: it lists its products then
        Screens.size(kind)
        RokuTvStandIn("Living Room", 8130, "--host", "127.0.0.23").use {
            val splash = Robolectric.buildActivity(LauncherActivityView::class.java).setup().get()
            idle(1000)
            Screens.draw("store-$kind-1-splash", splash)
            val ad = open(AppRun.next(splash))
            ad.get().finish()
            ad.pause().stop().destroy()
            val onboarding = open(AppRun.next(splash, OnBoardingActivity::class.java)).get() as OnBoardingActivity
            for ((i, page) in listOf(OnBoardingPage.ONBOARD1, OnBoardingPage.ONBOARD2, OnBoardingPage.ONBOARD3).withIndex()) {
                until { onboarding.viewModel.currentPage.value == page }
                if (page == OnBoardingPage.ONBOARD3) AppRun.waitFor { onboarding.deviceManager.deviceList.isNotEmpty() }
                Screens.draw("store-$kind-2-page${i + 1}", onboarding)
                tap(onboarding.findViewById(R.id.continueBtn))
            }
            var dialog: DialogFragment? = null
            until { dialog = onboarding.supportFragmentManager.findFragmentByTag("OnboardDevicesDialogFragment") as? DialogFragment; dialog != null }
            val devices = dialog!!.requireView().findViewById<RecyclerView>(R.id.rvDevices)
            until { devices.adapter?.itemCount == 1 }
            Screens.draw("store-$kind-3-devices", dialog!!.requireDialog().window!!.decorView)
            tap(rows(devices).first())
            // With a trial product listed (the billing stand-in's setTrial), the pre-store follows; its All plans opens the store.
            until { onboarding.viewModel.currentPage.value == OnBoardingPage.PRE_STORE }
            Screens.draw("store-$kind-5-prestore", onboarding)
            tap(onboarding.findViewById(R.id.btnCheckAllPackage))
            until { onboarding.viewModel.currentPage.value == OnBoardingPage.STORE }
            until { (onboarding.findViewById<RecyclerView>(R.id.listView).adapter?.itemCount ?: 0) > 0 }
            Screens.draw("store-$kind-6-store-from-prestore", onboarding)
        }
    }

    private fun settingsAndStores(kind: String) {
        Screens.size(kind)
        val app = RuntimeEnvironment.getApplication()
        MySharePreference(app).setStopShowOnboard(true)
        RokuTvStandIn("Living Room", 8131, "--host", "127.0.0.24").use {
            val first = open(AppRun.start()).get()
            idle(2000)
            tap(first.findViewById(R.id.settingButton))
            val setting = open(started(SettingView::class.java)!!).get()
            until { (setting.findViewById<RecyclerView>(R.id.settingItemListView).adapter?.itemCount ?: 0) > 0 }
            Screens.draw("store-$kind-7-settings", setting)
            val rowsList = setting.findViewById<RecyclerView>(R.id.settingItemListView)
            tap(rows(rowsList).first { it.findViewById<TextView>(R.id.nameTextView).text == setting.getString(R.string.manager_subscription) })
            val subscriptions = open(started(SubscriptionsActivity::class.java)!!).get()
            Screens.draw("store-$kind-8-subscriptions", subscriptions)
            subscriptions.finish()
            setting.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
            idle(500)
            until { (setting.findViewById<ViewPager>(R.id.viewPager).findViewById<RecyclerView>(R.id.listView)?.adapter?.itemCount ?: 0) > 0 }
            Screens.draw("store-$kind-9-store-tab", setting)
            setting.finish()

            listOf(DirectStoreOneView::class.java, DirectStoreTwoView::class.java, DirectStoreThreeView::class.java, DirectStoreFourView::class.java,
                DirectStoreV5View::class.java, DSAtLaunchOneView::class.java, DSAtLaunchV5View::class.java,
                DSEngagementOneView::class.java, DSEngagementTwoView::class.java).forEach { type ->
                val direct = """{"name":"${type.simpleName.removeSuffix("View")}","items":["weekly","monthly","lifetime"],"type":"direct","enableBanner":false}"""
                FirebaseRemoteConfig.setRemoteValue("storeConfigs", "[[$direct],[$direct],[$direct]]")
                (app as BaseApplication).reloadRemoteConfig(true)
                tap(first.findViewById(R.id.directStoreButton))
                val store: Activity = open(started(type)!!).get()
                AppRun.waitFor { store.findViewById<View>(R.id.closeButton)?.isShown == true } // it shows after 3 s of real time
                Screens.draw("store-$kind-10-${type.simpleName}", store)
                store.finish()
            }
        }
    }
}
