package unnamed

import android.app.Application
import co.solvaza.library.objects.SdkSignatureModel
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue

/**
 * The app's attribution front (Adjust) that logEventTracking also reports to. Adjust is not part
 * of this build: init() makes the instance, whose calls record nothing.
 */
class AdRevenueTracker private constructor() {
    companion object {
        private var instance: AdRevenueTracker? = null

        fun getInstance(): AdRevenueTracker? = instance

        /** Set up at the app's first setup with the Adjust token, events, environment and secret. */
        fun init(app: Application, token: String, allowLogging: Boolean, events: Map<String, String>?, environment: String, signature: SdkSignatureModel) {
            instance = AdRevenueTracker()
        }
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
