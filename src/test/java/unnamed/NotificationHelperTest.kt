package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import co.solvaza.library.service.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message with a notification block, delivered as Firebase would, is posted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServicesTestApp::class)
class NotificationHelperTest {
    @Test
    fun pushMessageIsPosted() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(bundleOf(
            "from" to "sender", "gcm.notification.title" to "Big Discount", "gcm.notification.body" to "75% off")))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Big Discount", shadowOf(posted).contentTitle)
        assertEquals("75% off", shadowOf(posted).contentText)
    }
}
