package co.solvaza.rokuremote

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import androidx.core.os.bundleOf
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.PopupEnum
import co.solvaza.library.views.BaseApplication
import co.solvaza.rokuremote.AppRun.idle
import co.solvaza.rokuremote.AppRun.until
import com.android.billingclient.api.PlayStoreStandIn
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The notifications the running app posts: billing warnings and push messages (the trial reminder: PreStoreTest). */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * Every warning type is read under notification id 2; null means no warning is showing.
     */
    private fun warning(): Notification? = notifications.getNotification(2)

    @After
    fun close() {
        PlayStoreStandIn.reset()
        AppRun.closeAll()
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON) // the app, made at the launch, connects after the test has made it fail
    fun aFailedBillingConnectionPostsItsWarningWhoseTapConnectsAgain() {
        PlayStoreStandIn.setFailing(PlayStoreStandIn.CONNECTION)
        AppRun.start()
        until { warning() != null }
        assertEquals(PopupEnum.CONNECT.name, shadowOf(warning()!!.contentIntent).savedIntent.getStringExtra("type"))
        // The failure is cleared before the tap, so that the reconnection the tap starts can
        // succeed and report CONNECTED.
        PlayStoreStandIn.reset()
        warning()!!.contentIntent.send()
        idle(100)
        assertEquals(BillingStatus.CONNECTED, BaseApplication.getInstance().billingManager.serviceBillingStatus.value?.connect)
    }

    @Test
    fun tappingAWarningDoesWhatItsTypeSays() {
        AppRun.start()
        val base = BaseApplication.getInstance()
        base.showNotificationWaring(app, "Your free trial ends soon.", PopupEnum.TRIAL)
        warning()!!.contentIntent.send()
        idle(500)
        assertNull(warning())
        // Drains every started activity and keeps the last ACTION_VIEW intent, which skips any
        // other screens started by the launch or the tap.
        val page = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_VIEW }
        assertEquals("https://play.google.com/store/account/subscriptions", page?.dataString)

        // Products not loaded: its tap lists them again.
        val lists = mutableListOf<Any?>()
        // Records each emission of the product list. The before count is taken after a one-second
        // idle, so emissions caused by the start are already counted.
        base.billingManager.skusWithSkuDetails.observeForever { lists.add(it) }
        idle(1000)
        val before = lists.size
        base.showNotificationWaring(app, "The products did not load.", PopupEnum.PRODUCT)
        warning()!!.contentIntent.send()
        until { lists.size > before }
        idle(500)
        assertNull(warning())
        // Exactly one new emission shows that the tap asked for the products once.
        assertEquals(before + 1, lists.size)
    }

    @Test
    fun aPushMessageIsPostedADataOnlyOneIsNot() {
        AppRun.start()
        // Firebase hands a message to the service that the manifest names for its action.
        fun push(vararg message: Pair<String, String>) {
            val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.packageName).putExtras(bundleOf(*message))
            // single fails the test unless exactly one service in the manifest handles the
            // messaging action.
            val service = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo.name
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(Class.forName(service) as Class<Service>, intent).create().startCommand(0, 1)
        }
        val before = notifications.allNotifications.size
        push("from" to "sender", "discount" to "75")
        // A data-only message has no gcm.notification keys, so it must leave the notification
        // count unchanged.
        assertEquals(before, notifications.allNotifications.size)
        push("from" to "sender", "gcm.notification.title" to "Big Discount", "gcm.notification.body" to "75% off")
        val posted = notifications.allNotifications.single { shadowOf(it).contentTitle == "Big Discount" }
        assertEquals("75% off", shadowOf(posted).contentText)
    }
}
