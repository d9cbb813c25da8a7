/*
 * Drives a first launch through onboarding while a RokuTvStandIn named "Onboard TV" is open. The
 * test presses Continue on each of the three pages and taps the TV in the devices dialog. It then
 * checks the store page lists three products priced with "1.00", closes it, and confirms discovery
 * opens and becomes the next launch's screen. The RokuDiscoveryManager singleton is the shared
 * state tying these steps together. The last Continue waits until the singleton has found the TV,
 * so the dialog has a row to tap, and the tap sets its selected device.
 */
package co.solvaza.rokuremote.views.onboarding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.idle
import co.solvaza.rokuremote.AppRun.next
import co.solvaza.rokuremote.AppRun.open
import co.solvaza.rokuremote.AppRun.rows
import co.solvaza.rokuremote.AppRun.texts
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView
import co.solvaza.rokuremote.views.onboarding.OnBoardingViewModel.OnBoardingPage
import co.solvaza.rokuremote.views.onboarding.discoverDevices.OnBoardDevicesDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first start: three pages on Continue, the device dialog, the store, then discovery. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Test
    fun pagesDeviceDialogAndStoreLeadToDiscovery() {
        AppRun.assumeLoopbackOnly()
        // use closes the TV when the block ends, including when an assertion throws, so its port
        // is released for later tests.
        RokuTvStandIn("Onboard TV", 8071).use { _ ->
            val onboarding = open(AppRun.start()).get() as OnBoardingActivity
            // Looked up once and reused, since the same button serves all three pages.
            val continueBtn = onboarding.findViewById<View>(R.id.continueBtn)
            for (page in listOf(OnBoardingPage.ONBOARD1, OnBoardingPage.ONBOARD2, OnBoardingPage.ONBOARD3)) {
                // Each click waits for the expected page first, so the loop stays in step with the
                // view model rather than clicking faster than pages change.
                until { onboarding.viewModel.currentPage.value == page }
                // Repeats the condition so the test fails here if until returns without it
                // holding.
                assertEquals(page, onboarding.viewModel.currentPage.value)
                if (page == OnBoardingPage.ONBOARD3)
                    // Only before the last Continue: the dialog that follows lists the devices the
                    // singleton knows.
                    until { RokuDiscoveryManager.getInstance()!!.deviceList.values.any { it.friendlyName == "Onboard TV" } }
                idle(600)
                continueBtn.performClick()
            }

            var dialog: OnBoardDevicesDialog? = null
            // The assignment inside the lambda keeps the fragment once found; as? gives null both
            // when no fragment has the tag and when it has another type.
            until { dialog = onboarding.supportFragmentManager.findFragmentByTag("OnboardDevicesDialogFragment") as? OnBoardDevicesDialog; dialog != null }
            val devices = dialog!!.requireView().findViewById<RecyclerView>(R.id.rvDevices)
            var tvRow: View? = null
            // Each row of rvDevices is cast to TextView and matched on its exact text.
            until { tvRow = rows(devices).firstOrNull { (it as TextView).text == "Onboard TV" }; tvRow != null }
            tvRow!!.performClick()
            assertEquals("Onboard TV", RokuDiscoveryManager.getInstance()!!.selectedDevice?.friendlyName)

            // A non-purchaser without a trial product gets the store, listing the stand-in's products.
            until { onboarding.viewModel.currentPage.value == OnBoardingPage.STORE }
            assertEquals(OnBoardingPage.STORE, onboarding.viewModel.currentPage.value)
            val store = onboarding.findViewById<RecyclerView>(R.id.listView)
            until { rows(store).size == 3 }
            assertEquals(3, rows(store).size)
            // Every one of the three rows must show some text containing "1.00".
            assertTrue(rows(store).all { row -> texts(row).any { it.contains("1.00") } })

            onboarding.findViewById<View>(R.id.closeButton).performClick()
            // Closing the store must start PhoneDiscoveryView with FORCE_OPEN set and finish
            // onboarding.
            val discovery = next(onboarding, PhoneDiscoveryView::class.java)
            assertTrue(discovery.getBooleanExtra("FORCE_OPEN", false))
            assertTrue(onboarding.isFinishing)
            open(discovery)
            // After discovery has opened, the launch intent resolves to discovery, so onboarding
            // is not shown again.
            assertEquals(PhoneDiscoveryView::class.java.name, AppRun.start().component?.className)
        }
    }
}
