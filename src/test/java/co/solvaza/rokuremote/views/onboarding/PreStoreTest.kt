/*
 * Covers a first start where PlayStoreStandIn offers a weekly trial, which makes onboarding end on
 * the pre-store page rather than the store. preStore() walks the three pages, cancels a devices
 * dialog if one appears, and returns once the pre-store shows. countdown() reads the hour, minute
 * and second fields back into seconds. One test checks the countdown against the end time kept in
 * MySharePreference, including across a relaunch. The other buys the trial and follows the
 * reminder alarm through to its notification. The trial is set before each test, and tearDown
 * resets the store and closes every activity, even after a failure.
 */
package co.solvaza.rokuremote.views.onboarding

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.view.View
import android.widget.TextView
import co.solvaza.library.security.NotificationTrialReceiver
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.idle
import co.solvaza.rokuremote.AppRun.open
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.onboarding.OnBoardingViewModel.OnBoardingPage
import co.solvaza.rokuremote.views.onboarding.discoverDevices.OnBoardDevicesDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreStandIn
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import unnamed.REQUEST_ALARM_TRIAL

/** A first start with a trial product listed: the pre-store, its countdown and the trial's reminder. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON) // the app, made at the launch, lists its products after the test has set the trial
class PreStoreTest {
    /**
     * A getter, so the application is looked up each time it is used, inside the test, rather than
     * when the instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun trial() = PlayStoreStandIn.setTrial("weekly")

    @After
    fun tearDown() {
        // PlayStoreStandIn keeps its trial and purchase settings until reset, so without this
        // other test classes would see them.
        PlayStoreStandIn.reset()
        AppRun.closeAll()
    }

    /** Onboarding's pages lead on to the pre-store. */
    private fun preStore(): OnBoardingActivity {
        // Fails with ClassCastException unless the launch opens onboarding.
        val onboarding = open(AppRun.start()).get() as OnBoardingActivity
        for (page in listOf(OnBoardingPage.ONBOARD1, OnBoardingPage.ONBOARD2, OnBoardingPage.ONBOARD3)) {
            until { onboarding.viewModel.currentPage.value == page }
            idle(600)
            onboarding.findViewById<View>(R.id.continueBtn).performClick()
        }
        // The device dialog comes only for a TV that an earlier test in this process left listed: cancelled, the store follows.
        fun dialog() = onboarding.supportFragmentManager.findFragmentByTag("OnboardDevicesDialogFragment") as? OnBoardDevicesDialog
        // Either outcome may come first, so both are waited for together.
        until { onboarding.viewModel.currentPage.value == OnBoardingPage.PRE_STORE || dialog() != null }
        // The safe calls make this a no-op when no dialog appeared.
        dialog()?.requireView()?.findViewById<View>(R.id.txtCancel)?.performClick()
        until { onboarding.viewModel.currentPage.value == OnBoardingPage.PRE_STORE }
        assertEquals(OnBoardingPage.PRE_STORE, onboarding.viewModel.currentPage.value)
        return onboarding
    }

    /** The seconds the pre-store's countdown shows, once it shows some. */
    private fun countdown(screen: OnBoardingActivity): Double {
        // Folds the fields as base-60 digits. For example "01", "02", "03" gives
        // ((0*60+1)*60+2)*60+3 = 3723 seconds. Text that is not a number counts as 0.
        fun shown() = listOf(R.id.hourTextView, R.id.minuteTextView, R.id.secondTextView)
            .fold(0L) { total, id -> total * 60 + (screen.findViewById<TextView>(id).text.toString().toLongOrNull() ?: 0) }
        // Waits for a nonzero reading, so fields not yet filled are never taken as the countdown.
        until { shown() > 0 }
        return shown().toDouble()
    }

    @Test
    fun thePreStoreCountsDownToTheEndTimeItKeepsAtTheNextStart() {
        AppRun.assumeLoopbackOnly()
        // planTimestamp holds the end time in milliseconds; it is read after the countdown shows,
        // so it has been set by then.
        val first = countdown(preStore())
        val end = MySharePreference(app).planTimestamp
        // The 2-second delta covers the whole-second display and the time between drawing the
        // countdown and this check.
        assertEquals((end - System.currentTimeMillis()) / 1000.0, first, 2.0)
        // Closes the first run so preStore() below starts a fresh launch.
        AppRun.closeAll()
        // 7_200_000 ms is two hours. Had the end been recomputed from it, the second reading would
        // be near two hours, not the old end's remainder.
        MySharePreference(app).remainingTimeCountdown = 7_200_000 // a longer offer now: the end time set stays
        val next = countdown(preStore())
        // Compared with the same end as before, so both readings point at one fixed end time.
        assertEquals((end - System.currentTimeMillis()) / 1000.0, next, 2.0)
    }

    @Test
    fun buyingTheTrialSetsTheReminderAlarmWhichPostsTheReminder() {
        AppRun.assumeLoopbackOnly()
        val screen = preStore()
        // Set before the tap so the purchase flow started by btnBuyWeekly comes back as bought.
        PlayStoreStandIn.setPurchased("weekly", BillingClient.ProductType.SUBS)
        screen.findViewById<View>(R.id.btnBuyWeekly).performClick()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Picks the alarm whose PendingIntent targets NotificationTrialReceiver, ignoring any
        // other alarms the app has set.
        fun reminder() = alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.component?.className == NotificationTrialReceiver::class.java.name }
        until { reminder() != null }
        // Before the three-day trial ends, not at once.
        val now = System.currentTimeMillis()
        // The window runs from one day to three days after now; an alarm set at once would fall
        // below it.
        assertTrue(reminder()!!.triggerAtMs in now + TimeUnit.DAYS.toMillis(1)..now + TimeUnit.DAYS.toMillis(3))

        // fireAlarm delivers the alarm's broadcast to the receiver.
        alarms.fireAlarm(reminder()!!)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The reminder is expected under notification id 2.
        until { notifications.getNotification(2) != null }
        assertEquals("Your free trial ends soon.", shadowOf(notifications.getNotification(2)).contentText)
        // The receiver cancels its alarm, which can't fire again.
        val alarm = Intent(app, NotificationTrialReceiver::class.java)
        // With FLAG_NO_CREATE, getBroadcast returns null when no PendingIntent matches this
        // request code and intent, so null shows the receiver cancelled it.
        assertNull(PendingIntent.getBroadcast(app, REQUEST_ALARM_TRIAL, alarm, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE))
    }
}
