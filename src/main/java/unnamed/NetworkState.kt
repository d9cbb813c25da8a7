/*
 * Sorts the active network into three int codes by its transports. isCheckConnect only tests
 * whether the result is anything other than TYPE_NOT_CONNECTED.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The phone's connection: none, Wi-Fi (or Ethernet) or mobile data. */
object NetworkState {
    const val TYPE_NOT_CONNECTED = 0
    const val TYPE_WIFI = 1
    const val TYPE_MOBILE = 2

    @JvmStatic
    fun getConnectivityStatus(context: Context?): Int {
        // A null context, or a service that is not a ConnectivityManager, counts as not connected.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return TYPE_NOT_CONNECTED
        // With no active network, or no capabilities for it, the result is also not connected.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return TYPE_NOT_CONNECTED
        return when {
            // Wi-Fi and Ethernet are checked before cellular, so a network with both counts as
            // Wi-Fi. Any other transport falls through to not connected.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> TYPE_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_MOBILE
            else -> TYPE_NOT_CONNECTED
        }
    }

    @JvmStatic
    fun isCheckConnect(context: Context?): Boolean = getConnectivityStatus(context) != TYPE_NOT_CONNECTED
}
