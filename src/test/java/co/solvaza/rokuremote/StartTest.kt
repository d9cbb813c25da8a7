package co.solvaza.rokuremote

import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.rokuremote.AppRun.next
import co.solvaza.rokuremote.AppRun.open
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView
import co.solvaza.rokuremote.views.onboarding.OnBoardingActivity
import java.net.NetworkInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The program from its launcher: the splash and its open-app ad, then onboarding or discovery. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartShowsOnboarding() {
        assertEquals(OnBoardingActivity::class.java.name, AppRun.start().component?.className)
    }

    @Test
    fun laterStartFindsTheTvAndPickingItOpensTheRemote() {
        // The stand-in TV runs only in a loopback-only network namespace (.ci/run makes one).
        assumeTrue(NetworkInterface.getNetworkInterfaces().toList().none { it.isUp && !it.isLoopback })
        MySharePreference(RuntimeEnvironment.getApplication()).setStopShowOnboard(true)
        RokuTvStandIn("Bedroom TV", 8063).use { tv ->
            val intent = AppRun.start()
            assertEquals(PhoneDiscoveryView::class.java.name, intent.component?.className)
            val discovery = open(intent).get()
            val list = discovery.findViewById<RecyclerView>(R.id.deviceListView)
            var row: android.view.View? = null
            until {
                list.measure(0, 0); list.layout(0, 0, 1080, 1920)
                row = list.findViewHolderForAdapterPosition(
                    (0 until (list.adapter?.itemCount ?: 0)).firstOrNull {
                        list.findViewHolderForAdapterPosition(it)?.itemView
                            ?.findViewById<AppCompatTextView>(R.id.deviceName)?.text == "Bedroom TV"
                    } ?: -1)?.itemView
                row != null
            }
            assertNotNull(tv.awaitLine("GET /query/device-info", 5000))
            row!!.performClick()

            val screen = open(next(discovery, PhoneActivityView::class.java))
            val main = screen.get()
            until { main.findViewById<AppCompatTextView>(R.id.remoteControlName).text == "Bedroom TV" }
            assertEquals("Bedroom TV", main.findViewById<AppCompatTextView>(R.id.remoteControlName).text)
            main.findViewById<android.view.View>(R.id.homeButton).performClick()
            assertNotNull(tv.awaitLine("POST /keypress/Home", 5000))
            // Closed, so that its status timer and device observers leave later tests alone.
            screen.pause().stop().destroy()
        }
    }
}
