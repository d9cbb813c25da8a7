package unnamed

import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue

/**
 * The app's analytics front that logEventTracking reports to. Firebase Analytics is not part of
 * this build: each event is written to the log (tag AnalyticsTracker).
 */
class AnalyticsTracker private constructor() {
    companion object {
        private val instance = AnalyticsTracker()

        fun getInstance(): AnalyticsTracker? = instance

        /** Events go on to Firebase Analytics too, while allowLogging. */
        @Suppress("UNUSED_PARAMETER")
        fun init(app: Application, firebaseAnalytics: FirebaseAnalytics, options: Any?, allowLogging: Boolean) {
            instance.firebaseAnalytics = firebaseAnalytics.takeIf { allowLogging }
        }
    }

    private var firebaseAnalytics: FirebaseAnalytics? = null

    private val tag = "AnalyticsTracker"
    private var appVersion = ""
    private var userSegmentName = ""

    fun logEvent(event: AnalyticsEvent) {
        Log.d(tag, "${event.name} ${event.params} version=$appVersion segment=$userSegmentName")
        firebaseAnalytics?.logEvent(event.name, Bundle().apply { event.params.forEach { (k, v) -> putString(k, v) } })
    }

    fun analyzeCustomEventRevenue(value: AdValue?, name: String) {
        value?.let { Log.d(tag, name) }
    }

    fun analyzeCustomEventRevenueForApplovin(ad: MaxAd?, name: String) {
        ad?.let { Log.d(tag, name) }
    }

    fun setCurrentAppVersion(version: String) {
        appVersion = version
    }

    fun setUserSegmentName(name: String) {
        userSegmentName = name
    }
}
