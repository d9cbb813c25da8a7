package unnamed

import android.app.Application
import co.solvaza.library.objects.SdkSignatureModel
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue

/**
 * The app's attribution front (Adjust) that logEventTracking also reports to. Adjust is not part
 * of this build, so there is no instance until init, and then it keeps the events that have an
 * Adjust token (trackedEvents) instead of sending them.
 */
class AdRevenueTracker private constructor() {
    companion object {
        private var instance: AdRevenueTracker? = null

        fun getInstance(): AdRevenueTracker? = instance

        @Suppress("UNUSED_PARAMETER")
        fun init(app: Application, token: String, allowLogging: Boolean, events: Map<String, String>?, environment: String?, signature: SdkSignatureModel?) {
            instance = if (allowLogging) AdRevenueTracker().also { it.events = events.orEmpty() } else null
        }
    }

    private var events: Map<String, String> = emptyMap()

    /** The names of the events tracked so far. */
    val trackedEvents = mutableListOf<String>()

    fun logEvent(event: AnalyticsEvent) {
        if (event.name in events) trackedEvents.add(event.name)
    }

    fun logEventPayment(event: AnalyticsEvent, isPayment: Boolean) {
    }

    fun trackAdRevenueForMax(ad: MaxAd?) {
    }

    fun trackAdRevenue(value: AdValue?) {
    }
}
