package co.solvaza.rokuremote.views.mainView.appTabView

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.idle
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.objects.RokuApp
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import android.app.Activity
import android.content.Intent
import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView

/** The apps tab of the phone's main screen: the TV's channels with their icons, launching one, pull to refresh. */
@RunWith(RobolectricTestRunner::class)
class AppTabViewTest {
    @After
    fun close() = AppRun.closeAll()

    @Test
    fun channelsAreListedLaunchedHighlightedAndRefreshed() {
        AppRun.assumeLoopbackOnly()
        // Icons of TVs that earlier tests showed at the same address are not kept: as on a fresh install.
        val glide = Glide.get(RuntimeEnvironment.getApplication())
        glide.clearMemory()
        Thread { glide.clearDiskCache() }.apply { start() }.join()
        RokuTvStandIn("Apps TV", 8074).use { tv ->
            val main = AppRun.pick("Apps TV")
            AppRun.row(main.findViewById(R.id.navView), R.id.navText, "Apps")!!.performClick()
            val tab = (main as FragmentActivity).supportFragmentManager.fragments.first { it is AppTabView }.requireView()
            val list = tab.findViewById<RecyclerView>(R.id.listView)
            val apps = { (list.adapter as MultiTypeAdapter).items.filterIsInstance<RokuApp>() }
            until { apps().size == 4 }
            assertEquals(listOf("Netflix", "YouTube", "Prime Video", "Hulu").sorted(), apps().map { it.name }.sorted())
            // Shown, the cells fetch their icons from the TV.
            val icons = { apps().all { tv.received("GET /query/icon/${it.id}") } }
            for (i in 0 until 100) if (!icons()) { list.measure(0, 0); list.layout(0, 0, 1080, 1920); Thread.sleep(100); idle(100) }
            assertTrue(icons())

            val netflix = apps().indexOfFirst { it.id == "12" }
            val cell = { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.findViewHolderForAdapterPosition(netflix)!!.itemView }
            assertNotNull(cell().findViewById<android.widget.ImageView>(R.id.appImage).drawable)
            cell().findViewById<View>(R.id.appImage).performClick()
            tv.awaitLine("POST /launch/12", 5000)
            // The launch done, it counts toward the rating prompt (whose review sheet the stand-in doesn't show).
            val rated = { ShadowLog.getLogsForTag("AppUtils").any { it.msg == "Rating event app_click on app_list (main_view->app_list): 1 of 3" } }
            until(rated)
            assertTrue(rated())
            // The TV now reports the channel running: its cell turns green.
            val green = main.getColor(R.color.green_6)
            for (i in 0 until 100) if ((cell().background as? ColorDrawable)?.color != green) { Thread.sleep(100); idle(100) } // asked every 1.5 s
            assertEquals(green, (cell().background as ColorDrawable).color)

            // Pull to refresh asks the TV again.
            val asked = tv.log().count { it == "GET /query/apps" }
            AppRun.pull(tab.findViewById(R.id.swipeRefreshLayout))
            for (i in 0 until 50) if (tv.log().count { it == "GET /query/apps" } == asked) { Thread.sleep(100); idle(100) }
            assertTrue(tv.log().count { it == "GET /query/apps" } > asked)
        }
    }

    @Test
    fun pickingAnotherTvReloadsItsChannelsAndAnUnreadableListLeavesTheTabEmpty() {
        AppRun.assumeLoopbackOnly()
        RokuTvStandIn("Apps A TV", 8081).use { a ->
            RokuTvStandIn("Apps B TV", 8082, "--host", "127.0.0.21", "--no-apps").use { b ->
                val appsOf = { main: Activity ->
                    AppRun.row(main.findViewById(R.id.navView), R.id.navText, "Apps")!!.performClick()
                    (main as FragmentActivity).supportFragmentManager.fragments.first { it is AppTabView }.requireView()
                }
                val items = { tab: View -> (tab.findViewById<RecyclerView>(R.id.listView).adapter as MultiTypeAdapter).items }
                val mainA = AppRun.pick("Apps A TV")
                val tabA = appsOf(mainA)
                until { items(tabA).size == 4 }
                assertEquals(4, items(tabA).filterIsInstance<RokuApp>().size)
                a.awaitLine("GET /query/apps", 5000)

                // The header's back arrow leads to the device list, where TV B is picked.
                mainA.findViewById<View>(R.id.backIcon).performClick()
                val discovery = AppRun.open(AppRun.next(mainA, PhoneDiscoveryView::class.java)).get()
                AppRun.row(discovery.findViewById(R.id.deviceListView), R.id.deviceName, "Apps B TV")!!.performClick()
                var next: Intent? = null
                until { shadowOf(discovery).nextStartedActivity?.also { if (it.component?.className?.endsWith("ActivityView") == true) next = it } == null && next != null }
                val tabB = appsOf(AppRun.open(next!!).get())
                b.awaitLine("GET /query/apps", 5000)

                // B's list can't be read: the tab stays empty (it has no error view of its own), and a pull asks again and ends.
                val pull = tabB.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                AppRun.pull(pull)
                for (i in 0 until 50) if (b.log().count { it == "GET /query/apps" } < 2 || pull.isRefreshing) { Thread.sleep(100); idle(100) }
                assertFalse(pull.isRefreshing)
                assertEquals(listOf<Any>(), items(tabB))
                assertTrue(tabB.isShown)
            }
        }
    }
}
