package co.solvaza.rokuremote.screens

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView
import co.solvaza.rokuremote.views.mainView.remoteControlView.RemoteControlView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Draws discovery listing two TVs, the main screen's remote tab (buttons, then touch pad) and the
 * keyboard, reached from the launcher: target/screens/phone-<size>-*.png. At fold and
 * tablet size only the keyboard and the foldable's discovery: TabletFoldScreensRun draws their main screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreensRun {
    @After
    fun close() = AppRun.closeAll()

    @Test fun phone() = run("phone")
    @Test fun fold() = run("fold")
    @Test fun tablet() = run("tablet")

    private fun run(kind: String) {
        Screens.size(kind)
        RokuTvStandIn("Living Room", 8100, "--host", "127.0.0.21").use {
        RokuTvStandIn("Bedroom", 8101, "--host", "127.0.0.22").use {
            val main = when (kind) {
                "phone" -> {
                    MySharePreference(RuntimeEnvironment.getApplication()).setStopShowOnboard(true)
                    val screen = AppRun.open(AppRun.start()).get()
                    discovery(kind, screen)
                    AppRun.pickTv(screen, "Living Room")
                    AppRun.open(AppRun.started(PhoneActivityView::class.java)!!).get()
                }
                else -> AppRun.pickInStrip("Living Room")
            }
            // The remote tab of PhoneActivityView (phone, fold); the tablet's own remote otherwise.
            val remote = (main as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is RemoteControlView }?.requireView()
                ?: main.findViewById(R.id.remoteControlView)
            if (kind == "phone") {
                Screens.draw("phone-$kind-2-main", main)
                remote.findViewById<View>(R.id.remoteToggleButton).performClick()
                Screens.draw("phone-$kind-3-main-pad", main)
                remote.findViewById<View>(R.id.remoteToggleButton).performClick()
            }
            AppRun.tap(remote.findViewById(R.id.keyboardButton))
            ShadowDialog.getLatestDialog()?.let { Screens.draw("phone-$kind-4-keyboard", it.window!!.decorView) }
            if (kind == "fold") { // the foldable reaches discovery from the main screen's back key
                ShadowDialog.getLatestDialog()?.dismiss()
                main.findViewById<View>(R.id.backIcon).performClick()
                discovery(kind, AppRun.open(AppRun.started(PhoneDiscoveryView::class.java)!!).get())
            }
        } }
    }

    /** Draws [screen] (discovery) once it lists both TVs. */
    private fun discovery(kind: String, screen: Activity) {
        val list = screen.findViewById<RecyclerView>(R.id.deviceListView)
        AppRun.waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        list.requestLayout()
        Screens.draw("phone-$kind-1-discovery", screen)
    }
}
