package co.solvaza.rokuremote.views.discoveryView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.database.MySharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Remembered devices: a TV found once is listed on a later start while it still answers, and no longer once it is off. */
@RunWith(RobolectricTestRunner::class)
class PhoneDiscoveryViewTest {
    @After
    fun close() = AppRun.closeAll()

    @Test
    fun aTvFoundOnceIsListedOnALaterStartOnlyWhileItAnswers() {
        AppRun.assumeLoopbackOnly()
        MySharePreference(RuntimeEnvironment.getApplication()).setStopShowOnboard(true)
        RokuTvStandIn("Kept TV", 8099, "--host", "127.0.0.39").use { kept ->
            RokuTvStandIn("Remembered TV", 8073).use {
                val discovery = AppRun.open(AppRun.start()).get()
                assertNotNull(AppRun.row(discovery.findViewById(R.id.deviceListView), R.id.deviceName, "Remembered TV"))
                assertNotNull(AppRun.row(discovery.findViewById(R.id.deviceListView), R.id.deviceName, "Kept TV"))
            }
            // Remembered TV is off now: asked whether they still answer (GET /), the remembered TVs that do are listed.
            val again = AppRun.open(AppRun.start()).get()
            AppRun.waitFor { "GET /" in kept.log() }
            val list = again.findViewById<RecyclerView>(R.id.deviceListView)
            assertNotNull(AppRun.row(list, R.id.deviceName, "Kept TV"))
            assertEquals(listOf("Kept TV"), AppRun.rows(list).map { it.findViewById<AppCompatTextView>(R.id.deviceName).text.toString() })
        }
    }
}
