package co.solvaza.rokuremote

import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.solvaza.rokuremote.objects.NotificationWorker
import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import co.solvaza.rokuremote.database.MySharePreference
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the start sets up besides its screens: remote config and the re-engagement notifications. */
@RunWith(RobolectricTestRunner::class)
class AppServicesTest {
    companion object {
        /** Before the application starts: an earlier start fetched is_free_user = true. */
        @BeforeClass
        @JvmStatic
        fun fetchedBefore() {
            FirebaseRemoteConfig.reset()
            FirebaseRemoteConfig.setRemoteValue("is_free_user", "true")
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
        }

        @AfterClass
        @JvmStatic
        fun tearDown() = FirebaseRemoteConfig.reset()
    }

    @Test
    fun valuesFetchedBeforeSteerTheStart() {
        // This start applies what was fetched: a free user sees no onboarding.
        assertEquals(PhoneDiscoveryView::class.java.name, AppRun.start().component?.className)
    }

    @Test
    fun startSchedulesTheReEngagementNotifications() {
        AppRun.start()
        val app = RuntimeEnvironment.getApplication()
        // remote_config_defaults.xml names two, after 2 and after 5 days; the second date is the first's.
        assertEquals(true, MySharePreference(app).isScheduleSetup())
        assertEquals(2.0, (MySharePreference(app).getDateSecondNoti() - System.currentTimeMillis()) / 86_400_000.0, 0.01)
        val work = WorkManager.getInstance(app).getWorkInfosByTag(NotificationWorker::class.java.name).get()
        assertTrue(work.count { it.state == WorkInfo.State.ENQUEUED } >= 2)
    }
}
