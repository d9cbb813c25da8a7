package co.solvaza.rokuremote

import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.rokuremote.AppRun.next
import co.solvaza.rokuremote.AppRun.open
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView
import com.andexert.library.RippleView
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView
import co.solvaza.rokuremote.views.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The program from its launcher: the splash and its open-app ad, then onboarding or discovery. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun close() = AppRun.closeAll()

    @Test
    fun firstStartShowsOnboarding() {
        assertEquals(OnBoardingActivity::class.java.name, AppRun.start().component?.className)
    }

    @Test
    fun laterStartListsTheTvsFoundAndPickingOneOpensTheRemote() {
        AppRun.assumeLoopbackOnly()
        MySharePreference(RuntimeEnvironment.getApplication()).setStopShowOnboard(true)
        RokuTvStandIn("Bedroom TV", 8063, "--host", "127.0.0.11").use { tv ->
        RokuTvStandIn("Kitchen TV", 8064, "--host", "127.0.0.12").use { kitchen ->
        RokuTvStandIn("Garage TV", 8065, "--host", "127.0.0.13", "--gone").use { gone ->
            val intent = AppRun.start()
            assertEquals(PhoneDiscoveryView::class.java.name, intent.component?.className)
            val discovery = open(intent).get()
            val list = discovery.findViewById<RecyclerView>(R.id.deviceListView)
            val bedroom = AppRun.row(list, R.id.deviceName, "Bedroom TV")!!
            assertNotNull(AppRun.row(list, R.id.deviceName, "Kitchen TV"))
            // The switched-off TV was asked and did not answer; the others are listed all the same.
            assertNotNull(gone.awaitLine("GET /query/device-info", 5000))
            assertEquals(setOf("Bedroom TV", "Kitchen TV"), AppRun.rows(list).map { it.findViewById<AppCompatTextView>(R.id.deviceName).text.toString() }.filter { it.endsWith("TV") }.toSet())
            AppRun.tap(discovery.findViewById<RippleView>(R.id.refreshButton))
            assertEquals(2, kitchen.log().count { it.startsWith("M-SEARCH") })
            AppRun.pull(discovery.findViewById(R.id.swipeRefreshLayout))
            until { kitchen.log().count { it.startsWith("M-SEARCH") } == 3 }
            assertEquals(3, kitchen.log().count { it.startsWith("M-SEARCH") })
            bedroom.performClick()

            val mainRun = open(next(discovery, PhoneActivityView::class.java))
            val main = mainRun.get()
            until { main.findViewById<AppCompatTextView>(R.id.remoteControlName).text == "Bedroom TV" }
            assertEquals("Bedroom TV", main.findViewById<AppCompatTextView>(R.id.remoteControlName).text)
            main.findViewById<android.view.View>(R.id.homeButton).performClick()
            assertNotNull(tv.awaitLine("POST /keypress/Home", 5000))
            // Stopped, it no longer polls the device that the process-wide device manager keeps.
            mainRun.pause().stop()
        } } }
    }
}
