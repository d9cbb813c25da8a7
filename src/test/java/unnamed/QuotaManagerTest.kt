/*
 * Runs under a plain Application, so the app's own startup does not run. The test seeds stored
 * usage for remote_control and sets limits for two types, then counts uses with onEvent. Each
 * refused use must post QuotaLimitReached on RxBus with its type and add one "quota_limit_reach"
 * analytics event. Afterwards it checks that resetting one type's quota, and then turning limits
 * off, let uses through again.
 */
package unnamed

import android.app.Application
import co.solvaza.library.managers.RxBus
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.management.QuotaInfo2
import co.solvaza.rokuremote.management.QuotaLimitReached
import co.solvaza.rokuremote.management.QuotaWithDurationInfo
import co.solvaza.rokuremote.management.StoredQuotaData2
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Uses are counted per type and tier; the use past the limit is refused, tracked and posted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuotaManagerTest {
    @Test
    fun usesAreCountedPerTierUntilTheLimit() {
        val app = RuntimeEnvironment.getApplication()
        // remote_control's first tier (15 minutes) began 20 minutes ago, so its daily tier applies.
        val started = System.currentTimeMillis() - 20 * 60 * 1000
        // Stored under "QUOTA2_" plus the type, as JSON built with AppUtils.
        AppPrefs(app).storeData("QUOTA2_remote_control", AppUtils.toJson(StoredQuotaData2("remote_control", 0, started, started, 5)))
        // The app's tracker passes events on to the analytics stand-in; the bus tells the screens.
        val analytics = FirebaseAnalytics.getInstance(app)
        // Counted first so only this test's events are compared below.
        val reachedBefore = analytics.events.count { it == "quota_limit_reach" } // the stand-in is one for the process
        AnalyticsTracker.init(app, analytics, null, true)
        val reached = mutableListOf<String>()
        // ofType keeps only QuotaLimitReached posts from the bus.
        val subscription = RxBus.publisher.ofType(QuotaLimitReached::class.java).subscribe { reached.add(it.params["type"]!!) }
        val quota = QuotaModule.provideQuotaManager(app, RemoteConfig2(app), MySharePreference(app))
        quota.updateQuotaLimit(mapOf(
            "remote_control" to QuotaInfo2("remote_control", listOf(
                QuotaWithDurationInfo("15minute", "1minute", 9999), QuotaWithDurationInfo(null, "1day", 2))),
            "cast" to QuotaInfo2("cast", listOf(QuotaWithDurationInfo(null, "1day", 1)))
        ))

        // The daily limit of 2 lets two uses through and refuses the third.
        assertTrue(quota.onEvent("remote_control"))
        assertTrue(quota.onEvent("remote_control"))
        assertFalse(quota.onEvent("remote_control"))
        // cast's daily limit of 1 allows one use and refuses the second.
        assertTrue(quota.onEvent("cast"))
        assertFalse(quota.onEvent("cast"))
        // Holds one post per refusal, in the order they happened.
        assertEquals(listOf("remote_control", "cast"), reached)
        assertEquals(reachedBefore + 2, analytics.events.count { it == "quota_limit_reach" })
        // Disposed so the bus no longer holds the list.
        subscription.dispose()

        // After the reset, cast's next use is allowed again.
        quota.resetQuotaLimit("cast")
        assertTrue(quota.onEvent("cast"))
        // With limits off, remote_control is allowed although its previous use was refused.
        quota.setQuotaLimit(false)
        assertTrue(quota.onEvent("remote_control"))
    }
}
