package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** The device's network connection: none, Wi-Fi or mobile. */
object NetworkState {
    const val TYPE_NOT_CONNECTED = 0
    const val TYPE_WIFI = 1
    const val TYPE_MOBILE = 2

    @Suppress("DEPRECATION")
    fun getConnectivityStatus(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo?.takeIf { it.isConnected } ?: return TYPE_NOT_CONNECTED
        return if (info.type == ConnectivityManager.TYPE_WIFI) TYPE_WIFI else TYPE_MOBILE
    }

    fun isCheckConnect(context: Context?): Boolean =
        context != null && getConnectivityStatus(context) != TYPE_NOT_CONNECTED
}
