/*
 * Runs RemoteConfigManager.companion.reloadConfig under ServicesTestApp, with two RemoteConfig
 * pairs, the XML defaults and one served value. The test checks each pair's second value, the
 * callback's flags, and the application's config load state. The pairs are shared static state.
 * Their values are saved when the instance is built and restored in tearDown, along with resetting
 * FirebaseRemoteConfig.
 */
package unnamed

import android.os.Looper
import co.solvaza.library.managers.LoadState
import co.solvaza.library.views.BaseApplication
import co.solvaza.rokuremote.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shipped defaults and a served value reach the app's config pairs, keeping their types. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServicesTestApp::class)
class RemoteConfigManagerTest {
    /**
     * JUnit builds a new instance for each test, so these hold the values from before the test
     * changes them.
     */
    private val closeButton = RemoteConfig.TIME_TO_SHOW_CLOSE_DS_BUTTON.second
    private val atLaunch = RemoteConfig.OPEN_DS_AT_LAUNCH.second

    @After
    fun tearDown() {
        RemoteConfig.TIME_TO_SHOW_CLOSE_DS_BUTTON.second = closeButton
        RemoteConfig.OPEN_DS_AT_LAUNCH.second = atLaunch
        FirebaseRemoteConfig.reset()
    }

    @Test
    fun defaultsAndServedValuesAreApplied() {
        // Cleared first so values served in earlier tests cannot reach this one.
        FirebaseRemoteConfig.reset()
        // Set to 1 so that reading 3000 afterwards can only have come from the reload.
        RemoteConfig.TIME_TO_SHOW_CLOSE_DS_BUTTON.second = 1L
        FirebaseRemoteConfig.setRemoteValue("open_direct_store_at_launch", "false")
        val results = mutableListOf<List<Boolean>>()

        RemoteConfigManager.companion.reloadConfig(FirebaseRemoteConfig.getInstance(),
            listOf(RemoteConfig.TIME_TO_SHOW_CLOSE_DS_BUTTON, RemoteConfig.OPEN_DS_AT_LAUNCH),
            R.xml.remote_config_defaults, true) { success, experiment, anyNew -> results.add(listOf(success, experiment, anyNew)) }
        // Runs what the reload posted to the main looper, including the callback, before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3000L, RemoteConfig.TIME_TO_SHOW_CLOSE_DS_BUTTON.second)
        assertEquals("false", RemoteConfig.OPEN_DS_AT_LAUNCH.second)
        // Exactly one callback: success, no experiment, and new config.
        assertEquals(listOf(listOf(true, false, true)), results)
        assertEquals(LoadState.LOAD_SUCCESS, BaseApplication.getInstance().liveDataRemoteConfig.value)
    }
}
