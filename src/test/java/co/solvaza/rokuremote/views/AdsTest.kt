package co.solvaza.rokuremote.views

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.idle
import co.solvaza.rokuremote.AppRun.next
import co.solvaza.rokuremote.AppRun.open
import co.solvaza.rokuremote.AppRun.pickTv
import co.solvaza.rokuremote.AppRun.rows
import co.solvaza.rokuremote.AppRun.started
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.directStoreView.DirectStoreTwoView
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreStandIn
import com.google.android.gms.ads.AdActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A non-purchaser's remote keys bring interstitials by count; after buying in the store, no ads at all. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @After
    fun tearDown() = PlayStoreStandIn.reset()

    @Test
    fun interstitialsByKeyCountUntilPurchaseThenNoAdsEvenAtStart() {
        AppRun.assumeLoopbackOnly()
        val app = RuntimeEnvironment.getApplication()
        MySharePreference(app).setStopShowOnboard(true)
        RokuTvStandIn("Onboard TV", 8071).use { tv ->
            val discovery = open(AppRun.start()).get()
            pickTv(discovery, "Onboard TV")
            val mainRun = open(started(PhoneActivityView::class.java)!!)
            val main = mainRun.get()
            until { main.findViewById<TextView>(R.id.remoteControlName).text == "Onboard TV" }
            val dsAfterConnecting = started(DirectStoreTwoView::class.java) { !it.getBooleanExtra("KEY_AT_LAUNCH", true) }!!
            while (shadowOf(app).nextStartedActivity != null) Unit
            val home = main.findViewById<View>(R.id.homeButton)
            val before = tv.log().count { it.startsWith("POST /keypress/Home") }
            fun homes() = tv.log().count { it.startsWith("POST /keypress/Home") } - before
            /** Presses Home [times] times; the presses after which an ad showed (closing each). */
            fun press(times: Int): List<Int> = (1..times).filter {
                home.performClick(); idle(200)
                generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component?.className == AdActivity::class.java.name }
                    .onEach { val ad = open(it); ad.get().finish(); ad.pause().stop().destroy() }.count() > 0
            }

            // The shipped thresholds: an interstitial on the 5th remote key, then every 30th; the key is still sent.
            assertEquals(listOf(5), press(5))
            until { homes() == 5 }
            assertEquals(5, homes())

            // Buying the lifetime product in the store shown after connecting (the stand-in set to purchased).
            PlayStoreStandIn.setPurchased("lifetime", BillingClient.ProductType.INAPP)
            val store = open(dsAfterConnecting).get()
            val products = store.findViewById<RecyclerView>(R.id.listView)
            until { rows(products).size == 3 }
            AppRun.tap(rows(products)[2])
            until { store.isFinishing }
            assertTrue(store.isFinishing)

            assertEquals(listOf<Int>(), press(31))
            until { homes() == 36 }
            assertEquals(36, homes())
            // The next start shows no open-app ad.
            while (shadowOf(app).nextStartedActivity != null) Unit
            val splash = Robolectric.buildActivity(LauncherActivityView::class.java).setup().get()
            assertNotEquals(AdActivity::class.java.name, next(splash).component?.className)
            // Stopped, its status timer stops polling the TV that the process-wide device manager keeps.
            mainRun.pause().stop()
        }
    }

    @Test
    fun theOpenAppAdShowsAgainOnReturnFromTheBackground() {
        AppRun.assumeLoopbackOnly()
        val app = RuntimeEnvironment.getApplication()
        MySharePreference(app).setStopShowOnboard(true)
        val splash = Robolectric.buildActivity(LauncherActivityView::class.java).setup()
        val ad = open(next(splash.get(), AdActivity::class.java))
        ad.get().finish(); ad.pause().stop().destroy()
        val discovery = open(next(splash.get()))
        splash.pause().stop().destroy()
        idle(1000)
        while (shadowOf(app).nextStartedActivity != null) Unit

        // Home: the last screen stops, the app is in the background; back again: the open-app ad.
        discovery.pause().stop()
        discovery.restart().resume()
        assertNotNull(started(AdActivity::class.java))
    }
}
