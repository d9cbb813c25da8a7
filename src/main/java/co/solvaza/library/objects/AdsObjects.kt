package co.solvaza.library.objects

import com.google.android.gms.ads.AdValue
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AnalyticsEvent

/** How far a show request for an ad got: started, shown, or why it was refused or failed. */
enum class StatusShowAds {
    START, SUCCESS, FAIL, FAIL_BY_ID, FAIL_BY_INIT, FAIL_BY_IS_SHOW, FAIL_BY_THRESHOLD_NOW, FAIL_BY_LOAD
}

/** The load state of one kind of ad. */
enum class TypeLoadAds {
    START, LOADING, LOAD_SUCCESS, LOAD_FAIL, LOAD_FAIL_RETRY
}

/**
 * The load state of each kind of ad, changed in place by AdsManager, and whether the ads SDK has
 * been initialised (no load starts before).
 */
class ResultLoadAds(
    var inter: TypeLoadAds = TypeLoadAds.START,
    var reward: TypeLoadAds = TypeLoadAds.START,
    var open: TypeLoadAds = TypeLoadAds.START,
    var banner: TypeLoadAds = TypeLoadAds.START,
    val isMobileAdsInitializeCalled: AtomicBoolean = AtomicBoolean(false)
)

/** A click on an ad of the given kind ("banner", "interstitial"). */
class VulcanAdClickEvent(adsType: String) : AnalyticsEvent("ad_click", mapOf("ads_type" to adsType))

/** An ad that failed to load or show, with the error and the ad unit. */
class VulcanAdLoadFailEvent(adsType: TypeAds, error: String, adsUnitId: String) :
    AnalyticsEvent("ad_load_fail", mapOf("ads_type" to adsType.name, "error" to error, "ads_unit_id" to adsUnitId))

/** The outcome of a show request (see StatusShowAds). */
class VulcanShowAdsResult(adsType: TypeAds, status: StatusShowAds, extra: String? = null) :
    AnalyticsEvent("show_ads_result", mapOf("ads_type" to adsType.name, "status" to status.name) + listOfNotNull(extra?.let { "extra" to it }))

/** A rewarded ad paid out (its revenue follows as ad revenue). */
class RewardedAdsEarnedMoney(@Suppress("UNUSED_PARAMETER") value: AdValue) : AnalyticsEvent("rewarded_ads_earned_money", emptyMap())
