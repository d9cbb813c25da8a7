package co.solvaza.rokuremote.views.mainView.remoteControlView

import android.view.View
import android.widget.TextView
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.idle
import co.solvaza.rokuremote.AppRun.open
import co.solvaza.rokuremote.AppRun.pickTv
import co.solvaza.rokuremote.AppRun.rows
import co.solvaza.rokuremote.AppRun.started
import co.solvaza.rokuremote.AppRun.tap
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.RokuTvStandIn
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.directStoreView.DirectStoreTwoView
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView
import com.google.android.gms.ads.AdActivity
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executors
import androidx.work.Data
import co.solvaza.rokuremote.objects.NotificationWorker
import co.solvaza.rokuremote.objects.ScheduleNotiType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The remote's key presses are counted: the one past the limit opens the limit store, whose rewarded ad gives uses back. */
@RunWith(RobolectricTestRunner::class)
class QuotaTest {
    @Test
    fun theKeyPastTheLimitOpensTheLimitStoreAndItsRewardedAdResetsTheQuota() {
        AppRun.assumeLoopbackOnly()
        val pref = MySharePreference(RuntimeEnvironment.getApplication())
        pref.setStopShowOnboard(true)
        RokuTvStandIn("Onboard TV", 8071).use { tv ->
            val discovery = open(AppRun.start()).get()
            pickTv(discovery, "Onboard TV")
            val mainRun = open(started(PhoneActivityView::class.java)!!)
            val main = mainRun.get()
            until { main.findViewById<TextView>(R.id.remoteControlName).text == "Onboard TV" }
            val home = main.findViewById<View>(R.id.homeButton)

            // The re-engagement notification of the "Second" cohort (which the app schedules days
            // ahead) fires now: the quotas restart on that cohort's config, 9 remote uses at first.
            // WorkManager is a process-wide singleton made for the first test's application: this one gets its own.
            val app = RuntimeEnvironment.getApplication()
            WorkManagerImpl.setDelegate(WorkManagerImpl(app, (app as Configuration.Provider).workManagerConfiguration,
                WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())))
            val work = OneTimeWorkRequestBuilder<NotificationWorker>().setInputData(Data.Builder().putString("type", "Second").build()).build()
            WorkManager.getInstance(main).enqueue(work)
            until { WorkManager.getInstance(main).getWorkInfoById(work.id).get()?.state?.isFinished == true }
            assertEquals(ScheduleNotiType.Second, pref.getScheduleNotiType())
            val before = tv.log().count { it.startsWith("POST /keypress/Home") }
            fun homes() = tv.log().count { it.startsWith("POST /keypress/Home") } - before
            repeat(9) { home.performClick(); idle(200) }
            until { homes() == 9 }
            assertEquals(9, homes())
            home.performClick()
            // (The store at launch and after connecting are DirectStoreTwoView too, without a quota type.)
            val limitStore = started(DirectStoreTwoView::class.java) { it.getStringExtra("RESET_QUOTA_TYPE") != null }!!
            assertEquals("remote_control", limitStore.getStringExtra("RESET_QUOTA_TYPE"))
            idle(1000)
            assertEquals(9, homes())

            val store = open(limitStore).get()
            val watchAd = store.findViewById<View>(R.id.watchRewardsAdsButton)
            assertEquals(View.VISIBLE, watchAd.visibility)
            tap(watchAd)
            val ad = open(started(AdActivity::class.java)!!)
            ad.get().finish(); ad.pause().stop().destroy()
            until { store.isFinishing }
            assertTrue(store.isFinishing)

            home.performClick()
            until { homes() == 10 }
            assertEquals(10, homes())
            // Stopped, its status timer stops polling the TV that the process-wide device manager keeps.
            mainRun.pause().stop()
        }
    }
}
