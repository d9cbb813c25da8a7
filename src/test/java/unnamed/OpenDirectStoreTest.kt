package unnamed

import android.app.Activity
import android.app.Application
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.directStoreView.DirectStoreFourView
import co.solvaza.rokuremote.views.directStoreView.DirectStoreTwoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A direct store opens as the variant its store config names, with the quota it may reset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenDirectStoreTest {
    @Test
    fun theConfiguredVariantOpens() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val appManager = RemoteConfig2(activity.application)
        val pref = MySharePreference(activity.application)

        appManager.storeConfigs = """[{"name":"DirectStoreFour","items":["weekly"],"type":"direct","enableBanner":false}]"""
        openDirectStore(activity, pref, appManager, "after_connected", null, "cast", true, false, true)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DirectStoreFourView::class.java.name, intent.component!!.className)
        assertEquals("cast", intent.getStringExtra("RESET_QUOTA_TYPE"))
        assertTrue(intent.getBooleanExtra("ENABLE_ADS_REWARDS", false))

        appManager.storeConfigs = ""
        openDirectStore(activity, pref, appManager, "after_connected", null, null, false, false, true)
        assertEquals(DirectStoreTwoView::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
