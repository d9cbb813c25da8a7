package co.solvaza.rokuremote

import android.app.Activity
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.screens.Screens
import co.solvaza.rokuremote.views.LauncherActivityView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README, "Starting the program"; tools/start.sh runs it): the program from its
 * launcher with a stand-in TV, on a first start and on a later one. Each screen it reaches is
 * printed and saved as target/screens/<start>-<n>-<screen>.png (start: first or later). Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @Test
    fun firstStart() = run("first", onboarded = false)

    @Test
    fun laterStart() = run("later", onboarded = true)

    private fun run(name: String, onboarded: Boolean) {
        MySharePreference(RuntimeEnvironment.getApplication()).setStopShowOnboard(onboarded)
        RokuTvStandIn("Living Room", 8060).use {
            val splash = Robolectric.buildActivity(LauncherActivityView::class.java).setup().get()
            show("$name-1", splash)
            val ad = AppRun.open(AppRun.next(splash))
            show("$name-2", ad.get())
            ad.get().finish()
            ad.pause().stop().destroy()
            show("$name-3", AppRun.open(AppRun.next(splash)).get())
        }
    }

    private fun show(name: String, screen: Activity) {
        AppRun.idle()
        Screens.draw("$name-${screen.javaClass.simpleName}", screen)
    }
}
