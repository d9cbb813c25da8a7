package co.solvaza.rokuremote

import android.app.NotificationManager
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.app.job.JobScheduler
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import co.solvaza.library.views.BaseApplication
import co.solvaza.rokuremote.objects.ScheduleNotiType
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.AppPrefs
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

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
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun startSchedulesTheReEngagementNotificationsWhichPostOnTheirDay() {
        // WorkManager is a process-wide singleton, made for an earlier test's application: as in a new
        // process, it is dropped before this application is made, whose start then makes its own.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        AppRun.start()
        // remote_config_defaults.xml names two, after 2 and after 5 days; the second date is the first's.
        assertEquals(true, MySharePreference(app).isScheduleSetup())
        assertEquals(2.0, (MySharePreference(app).getDateSecondNoti() - System.currentTimeMillis()) / 86_400_000.0, 0.01)
        val work = WorkManager.getInstance(app).getWorkInfosByTag(NotificationWorker::class.java.name).get()
        assertEquals(2, work.count { it.state == WorkInfo.State.ENQUEUED })

        // Two days on, JobScheduler runs the first one's job: what SystemJobService does with it is done here.
        AppRun.closeAll()
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.minBy { it.minLatencyMillis }.extras
        WorkManagerImpl.getInstance(app).startWork(StartStopToken(WorkGenerationalId(job.getString("EXTRA_WORK_SPEC_ID")!!, job.getInt("EXTRA_WORK_SPEC_GENERATION"))))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        AppRun.until { notifications.allNotifications.isNotEmpty() }
        assertEquals(listOf("Big Discount"), notifications.allNotifications.map { shadowOf(it).contentTitle })
        assertEquals("You just got a discount of 75%. Check it out!", shadowOf(notifications.allNotifications[0]).contentText)
        assertEquals(ScheduleNotiType.First, MySharePreference(app).getScheduleNotiType())
    }

    @Test
    fun theInstallReferrerIsAskedOncePerInstall() {
        AppRun.start()
        val app = RuntimeEnvironment.getApplication()
        // The start asked: without a Play Store the client answers SERVICE_UNAVAILABLE, which records nothing.
        assertEquals(true, AppPrefs(app).getData(AppPrefs.PREF_REFERRAL_INFO, false))
        assertTrue(FirebaseAnalytics.getInstance(app).userProperties.keys.none { it.startsWith("Android_utm") })
        // With a Play Store now, a later ask (as the next start's) is not made: nothing binds its referrer service.
        val referrer = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply { packageName = referrer.packageName; versionCode = 90_000_000 })
        packages.addServiceIfNotPresent(referrer)
        packages.addIntentFilterForService(referrer, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        BaseApplication.getInstance().referrerManager.getReferrerInfo()
        AppRun.idle(500)
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }
}
