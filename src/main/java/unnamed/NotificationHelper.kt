/*
 * Posts notifications on one shared channel, either at once or later through WorkManager. Push
 * messages use id 4 and re-engagement notices use id 3. A new notice of one kind therefore
 * replaces the last one of that kind but leaves the other kind showing. Scheduling only enqueues a
 * one-time request that carries the type name, title and content.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import co.solvaza.library.views.BaseApplication
import co.solvaza.rokuremote.objects.NotificationWorker
import co.solvaza.rokuremote.objects.ScheduleNotiType
import java.util.concurrent.TimeUnit

/**
 * Both kinds of notification post on this one channel.
 */
private const val CHANNEL_ID = "notification"
/**
 * Each id serves as both the notification id and the PendingIntent request code for its kind.
 */
private const val REENGAGEMENT_NOTIFICATION_ID = 3
private const val PUSH_NOTIFICATION_ID = 4

/** Posts the push messages Firebase delivers (MyFirebaseMessagingService). */
object NotificationHelper {
    fun sendNotification(title: String, body: String) {
        postNotification(BaseApplication.getInstance(), PUSH_NOTIFICATION_ID, title, body)
    }
}

/** Posts a re-engagement notification (NotificationWorker); a tap opens the app. */
fun scheduleNotification(context: Context, title: String, content: String) {
    postNotification(context, REENGAGEMENT_NOTIFICATION_ID, title, content)
}

/** Has NotificationWorker post this type's re-engagement notification afterDay days from now. */
fun ScheduleNotiType.createScheduleNotification(context: Context, afterDay: Int, title: String, content: String) {
    // The delay counts whole days, so 3 means 72 hours and 0 runs the work without delay. The type
    // goes in as the enum's name under the key "type".
    val request = OneTimeWorkRequestBuilder<NotificationWorker>()
        .setInitialDelay(afterDay.toLong(), TimeUnit.DAYS)
        .setInputData(Data.Builder().putString("type", name).putString("title", title).putString("content", content).build())
        .build()
    WorkManager.getInstance(context).enqueue(request)
}

private fun postNotification(context: Context, id: Int, title: String, content: String) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Channels exist only from API 26. Creating the channel again on every post is harmless,
        // because an existing channel keeps its importance.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
    }
    // With no launch intent the notification gets no content intent, and a tap only dismisses it.
    // FLAG_UPDATE_CURRENT replaces the extras of an earlier intent with the same request code.
    val open = context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
        PendingIntent.getActivity(context, id, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
    // An application icon of 0 means none is set. The system info icon takes its place because a
    // small icon is required.
    val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info
    val notification = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(icon)
        .setContentTitle(title)
        .setContentText(content)
        .setContentIntent(open)
        .setAutoCancel(true)
        .build()
    // Posting with an id that is already showing replaces that notification.
    manager.notify(id, notification)
}
