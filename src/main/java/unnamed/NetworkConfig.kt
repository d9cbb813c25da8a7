package unnamed

import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Settings of one HTTP client: base URL, timeouts in seconds, the response cache and extra
 * interceptors.
 */
data class NetworkConfig(
    val app: Application,
    val url: String,
    val timeout: Int,
    val useCache: Boolean,
    val showDebugNotification: Boolean,
    val retry: Boolean,
    val cacheSize: Long = 10L * 1024 * 1024,
    val interceptors: List<(Interceptor.Chain) -> Response> = emptyList(),
)
