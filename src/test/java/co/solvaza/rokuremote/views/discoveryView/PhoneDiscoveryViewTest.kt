package co.solvaza.rokuremote.views.discoveryView

import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.database.MySharePreference
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Remembered devices: a TV found once is listed on a later start while discovery runs, even when it no longer answers. */
@RunWith(RobolectricTestRunner::class)
class PhoneDiscoveryViewTest {
    @After
    fun close() = AppRun.closeAll()

    @Test
    fun aTvFoundOnceIsListedOnALaterStartWithoutAnswering() {
        AppRun.assumeLoopbackOnly()
        MySharePreference(RuntimeEnvironment.getApplication()).setStopShowOnboard(true)
        RokuTvStandIn("Remembered TV", 8073).use {
            val discovery = AppRun.open(AppRun.start()).get()
            assertNotNull(AppRun.row(discovery.findViewById(R.id.deviceListView), R.id.deviceName, "Remembered TV"))
        }
        // The TV is off now: nothing answers the search, the list shows it from the database.
        val again = AppRun.open(AppRun.start()).get()
        assertNotNull(AppRun.row(again.findViewById(R.id.deviceListView), R.id.deviceName, "Remembered TV"))
    }
}
