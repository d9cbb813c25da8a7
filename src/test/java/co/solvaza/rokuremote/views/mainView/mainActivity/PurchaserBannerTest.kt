package co.solvaza.rokuremote.views.mainView.mainActivity

import android.view.ViewGroup
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.idle
import co.solvaza.rokuremote.AppRun.next
import co.solvaza.rokuremote.AppRun.open
import co.solvaza.rokuremote.AppRun.row
import co.solvaza.rokuremote.AppRun.waitFor
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.base.BaseActivity
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.LauncherActivityView
import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreStandIn
import com.google.android.gms.ads.AdActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A purchaser's screens set up no banner, on the same 2 s refresh time as BannerTest. */
@RunWith(RobolectricTestRunner::class)
class PurchaserBannerTest {
    companion object {
        /** Before the application starts (Play's purchases are read as it starts): the user owns the lifetime product. */
        @BeforeClass
        @JvmStatic
        fun purchasedBefore() {
            BannerTest.fetchedBefore()
            PlayStoreStandIn.setPurchased("lifetime", BillingClient.ProductType.INAPP)
        }

        @AfterClass
        @JvmStatic
        fun tearDown() {
            PlayStoreStandIn.reset()
            BannerTest.tearDown()
        }
    }

    @Test
    fun aPurchaserSeesNoBanner() {
        AppRun.assumeLoopbackOnly()
        MySharePreference(RuntimeEnvironment.getApplication()).setStopShowOnboard(true)
        RokuTvStandIn("Ads15 Paid TV", 8097, "--host", "127.0.0.37").use {
            // (The open-app ad may come first: the purchase is known once Play's purchases are read.)
            val splash = Robolectric.buildActivity(LauncherActivityView::class.java).setup().get()
            val discovery = open(next(splash).let { if (it.component?.className != AdActivity::class.java.name) it else {
                open(it).apply { get().finish() }.pause().stop().destroy(); next(splash, PhoneDiscoveryView::class.java) } }).get()
            row(discovery.findViewById(R.id.deviceListView), R.id.deviceName, "Ads15 Paid TV")!!.performClick()
            val main = open(next(discovery, PhoneActivityView::class.java)).get() as BaseActivity
            try {
                // Once Play's purchase is read and verified (as the app starts, on its own threads):
                waitFor { main.billingClientManager.isAppPurchased() }
                assertTrue(main.billingClientManager.isAppPurchased())
                // Longer than the refresh time: neither screen's ads container holds a banner.
                repeat(30) { idle(100); Thread.sleep(100) }
                assertEquals(0, main.findViewById<ViewGroup>(R.id.adsContainer).childCount)
                assertEquals(0, discovery.findViewById<ViewGroup>(R.id.adsContainer).childCount)
            } finally {
                AppRun.closeAll()
                main.adsManager.wrappee.clearTimer()
            }
        }
    }
}
