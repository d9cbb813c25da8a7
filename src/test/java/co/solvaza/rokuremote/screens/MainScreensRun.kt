package co.solvaza.rokuremote.screens

import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.database.MySharePreference
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Draws the later start's screens (discovery, the main screen) at each size: target/screens/main-<size>-*.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreensRun {
    @After
    fun close() = AppRun.closeAll()

    @Test fun phone() = run("phone")
    @Test fun fold() = run("fold")
    @Test fun tablet() = run("tablet")

    private fun run(kind: String) {
        Screens.size(kind)
        MySharePreference(RuntimeEnvironment.getApplication()).setStopShowOnboard(true)
        RokuTvStandIn("Living Room", 8090, "--host", "127.0.0.21").use {
        RokuTvStandIn("Bedroom", 8091, "--host", "127.0.0.22").use {
            val first = AppRun.open(AppRun.start()).get()
            AppRun.idle(3000)
            Screens.draw("main-$kind-1-${first.javaClass.simpleName}", first)
        } }
    }
}
