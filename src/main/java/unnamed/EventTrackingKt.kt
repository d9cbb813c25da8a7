/*
 * Sends events, payments, ad revenue and user properties to whichever of the two tracker
 * singletons exist, skipping any whose getInstance returns null.
 */
package unnamed

import co.solvaza.library.objects.AdRevenue
import co.solvaza.library.objects.TypeAds
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue

fun logEventTracking(event: AnalyticsEvent) {
    AnalyticsTracker.getInstance()?.logEvent(event = event)
    AdRevenueTracker.getInstance()?.logEvent(event)
}

/**
 * The JVM name stops this extension from clashing with the function above, since both compile to a
 * static method taking one AnalyticsEvent.
 */
@JvmName("logEventTrackingOf")
fun AnalyticsEvent.logEventTracking() = logEventTracking(this)

/**
 * Only the revenue tracker gets the payment flag.
 */
fun logEventTrackingPayment(event: AnalyticsEvent, isPayment: Boolean) {
    AnalyticsTracker.getInstance()?.logEvent(event = event)
    AdRevenueTracker.getInstance()?.logEventPayment(event, isPayment)
}

fun logEventTrackingRevenue(
    value: AdValue? = null,
    ad: MaxAd? = null,
    type: TypeAds
) {
    // Both trackers receive both the AdValue and the MaxAd, whichever the caller supplied.
    AnalyticsTracker.getInstance()?.apply {
        analyzeCustomEventRevenue(
            value,
            AdRevenue().eventType
        )
        analyzeCustomEventRevenueForApplovin(
            ad,
            AdRevenue().eventType
        )
    }
    AdRevenueTracker.getInstance()?.apply {
        trackAdRevenueForMax(ad)
        trackAdRevenue(value)
    }
}

fun setCurrentAppVersion(version: String) {
    AnalyticsTracker.getInstance()?.apply {
        setCurrentAppVersion(version)
    }
}

fun setUserSegmentName(userSegmentName: String) {
    AnalyticsTracker.getInstance()?.apply {
        setUserSegmentName(userSegmentName)
    }
}
