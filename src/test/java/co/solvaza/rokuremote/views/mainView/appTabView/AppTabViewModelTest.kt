package co.solvaza.rokuremote.views.mainView.appTabView

import android.app.Application
import android.os.Looper
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.management.RokuDevice
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import io.resourcepool.ssdp.client.response.SsdpResponse
import io.resourcepool.ssdp.model.SsdpService
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ClientRatingManager
import unnamed.RatingEvent

/** The apps tab's model: the picked TV's channels are listed, and a launched one reaches the TV. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppTabViewModelTest {
    @Test
    fun channelsAreListedAndLaunched() {
        AppRun.assumeLoopbackOnly()
        RokuTvStandIn("Living Room", 8062).use { tv ->
            val app = RuntimeEnvironment.getApplication()
            val answer = SsdpResponse(SsdpResponse.Type.DISCOVERY_RESPONSE,
                mapOf("LOCATION" to tv.location(), "USN" to "uuid:roku:ecp:1"), null, 0, InetAddress.getLoopbackAddress())
            RokuDiscoveryManager.getInstance(app)!!.updateSelectedDevice(RokuDevice(SsdpService(answer)))
            val viewModel = AppTabViewModel(app, ClientRatingManager(app))
            val events = mutableListOf<RatingEvent>()
            CoroutineScope(Dispatchers.Unconfined).launch { viewModel.ratingEventFlow.collect { events.add(it) } }

            viewModel.getAppList()
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (viewModel.appListLiveData.value != null) break
                Thread.sleep(100)
            }
            val apps = viewModel.appListLiveData.value
            assertEquals(listOf("Netflix", "YouTube", "Prime Video", "Hulu"), apps?.map { it.name })

            viewModel.launchApp(apps!![0])
            assertNotNull(tv.awaitLine("POST /launch/12", 5000))
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (events.isNotEmpty()) break
                Thread.sleep(100)
            }
            assertEquals(listOf(RatingEvent("app_click", "app_list", "main_view->app_list")), events)
        }
    }
}
