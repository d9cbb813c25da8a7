package unnamed

import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue

/**
 * The app's attribution front (Adjust) that logEventTracking also reports to. Adjust is not part
 * of this build, so there is no instance yet and getInstance() gives null.
 */
class AdRevenueTracker private constructor() {
    companion object {
        private var instance: AdRevenueTracker? = null

        fun getInstance(): AdRevenueTracker? = instance
    }

    fun logEvent(event: AnalyticsEvent) {
    }

    fun logEventPayment(event: AnalyticsEvent, isPayment: Boolean) {
    }

    fun trackAdRevenueForMax(ad: MaxAd?) {
    }

    fun trackAdRevenue(value: AdValue?) {
    }
}
