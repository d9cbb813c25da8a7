/*
 * An OkHttp interceptor that lets each request run down the chain first, then posts a
 * low-importance notification with method, status code and URL, and returns the response
 * unchanged.
 */
package unnamed

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Debug builds only (Settings.DEBUG_NETWORKING): shows each request of the client and its answer
 * in a notification.
 */
class DebugNotificationInterceptor(private val app: Application) : Interceptor {
    private val channelId = "debug_networking"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val manager = app.getSystemService(Application.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8 (API 26); creating an existing channel again changes
        // nothing, so doing it per request is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW))
        }
        @Suppress("DEPRECATION")
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(app, channelId) else Notification.Builder(app)
        val notification = builder
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle("${request.method} ${response.code}")
            .setContentText(request.url.toString())
            .build()
        // The id is the URL's hash, so a repeat request to the same URL replaces its notification:
        // two GETs of one URL leave one entry.
        manager.notify(request.url.toString().hashCode(), notification)
        return response
    }
}
