package co.solvaza.rokuremote.views.directStoreView

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.idle
import co.solvaza.rokuremote.AppRun.open
import co.solvaza.rokuremote.AppRun.pickTv
import co.solvaza.rokuremote.AppRun.rows
import co.solvaza.rokuremote.AppRun.started
import co.solvaza.rokuremote.AppRun.tap
import co.solvaza.rokuremote.AppRun.texts
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The direct store a non-purchaser sees at launch and after connecting to a TV. */
@RunWith(RobolectricTestRunner::class)
class DirectStoresTest {
    @Test
    fun theStoreOpensAtLaunchWithItsProductsAndLateCloseButtonAndAgainAfterConnecting() {
        AppRun.assumeLoopbackOnly()
        MySharePreference(RuntimeEnvironment.getApplication()).setStopShowOnboard(true)
        RokuTvStandIn("Onboard TV", 8071).use { _ ->
            // The discovery screen's first open is the app's first open (AppPrefs.isFirstOpen): the
            // store at launch is for the starts after it.
            open(AppRun.start()); idle(1000)
            while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
            val discovery = open(AppRun.start()).get()
            val atLaunch = started(DirectStoreTwoView::class.java) { it.getBooleanExtra("KEY_AT_LAUNCH", false) }
            assertNotNull(atLaunch)
            val opening = System.currentTimeMillis()
            val store = open(atLaunch!!).get()
            // The close button shows after TIME_TO_SHOW_CLOSE_DS_BUTTON (3 s, a real timer).
            val close = store.findViewById<View>(R.id.closeButton)
            assertEquals(View.GONE, close.visibility)
            val list = store.findViewById<RecyclerView>(R.id.listView)
            until { rows(list).isNotEmpty() }
            assertTrue(rows(list).isNotEmpty())
            assertTrue(rows(list).all { row -> texts(row).any { it.contains("1.00") } })

            // No rewarded ad at launch: that is the limit store's.
            assertEquals(View.GONE, store.findViewById<View>(R.id.watchRewardsAdsButton).visibility)
            AppRun.waitFor { close.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, close.visibility)
            assertTrue(System.currentTimeMillis() - opening >= 3000)
            tap(close)
            assertTrue(store.isFinishing)

            pickTv(discovery, "Onboard TV")
            val mainRun = open(started(PhoneActivityView::class.java)!!)
            val main = mainRun.get()
            idle(1000)
            assertNotNull(started(DirectStoreTwoView::class.java) { !it.getBooleanExtra("KEY_AT_LAUNCH", true) })
            // Stopped, its status timer stops polling the TV that the process-wide device manager keeps.
            mainRun.pause().stop()
        }
    }
}
