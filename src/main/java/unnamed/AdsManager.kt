package unnamed

import co.solvaza.library.objects.AdInterstitialImpression
import co.solvaza.library.objects.StatusShowAds
import co.solvaza.library.objects.TypeAds
import co.solvaza.library.objects.VulcanAdClickEvent
import co.solvaza.library.objects.VulcanAdLoadFailEvent
import co.solvaza.library.objects.VulcanShowAdsResult
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.gson.reflect.TypeToken

/** Turns on test mode and initializes ads when the id is in the test device list. */
class TestDeviceCheck(
    private val testDeviceIds: List<String>,
    private val adsManager: AdsManager,
    private val onFinish: (Boolean) -> Unit
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Only matches list entries stored fully lowercase or fully uppercase. On no match,
        // testing stays unchanged and onFinish is never called.
        if (!testDeviceIds.contains(id.lowercase()) && !testDeviceIds.contains(id.uppercase())) {
            return
        }
        // Set before initializeMobileAds so the flag is already true while initialization runs.
        adsManager.testing = true
        adsManager.initializeMobileAds(onFinish)
    }
}

/** Failure listener that ignores the error. */
object IgnoreFailureListener : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}

/**
 * A subclass keeps the generic List<String> type at runtime so Gson can deserialize into it.
 */
class TestDeviceListType : TypeToken<List<String>>()

class LoadRewardedAdTask(
    private val adsManager: AdsManager,
    private val onComplete: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        adsManager.loadRewardedAd(onComplete)
    }
}

class LoadInterstitialAdTask(
    private val adsManager: AdsManager,
    private val onComplete: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        adsManager.loadInterstitialAd(onComplete)
    }
}

class InterstitialContentCallback(
    private val adsManager: AdsManager,
    private val adsCallBack: (Boolean) -> Unit
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        logEventTracking(VulcanAdClickEvent("interstitial"))
        adsManager.counterAdsCallback?.onAdsClick()
        super.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        "On InterstitialAds closed".showLog()
        adsManager.interstitialAdCallback?.onClosed()
        // Preloads the next interstitial after each close, reusing the same completion callback.
        adsManager.loadInterstitialAd(adsCallBack)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        "Failed to show interstitial ads".showLog()
        logEventTracking(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.FAIL))
        // Clears the failed ad so it cannot be shown again before the reload finishes.
        adsManager.mInterstitialAd = null
        adsManager.loadInterstitialAd(adsCallBack)
        logEventTracking(
            VulcanAdLoadFailEvent(
                adsType = TypeAds.INTER,
                message = "onAdFailedToShowFullScreenContent ### ${adError.message}",
                adsId = adsManager.interstitialUnitId
            )
        )
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        logEventTracking(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.SUCCESS))
        "On InterstitialAds showed".showLog()
        adsManager.interstitialAdCallback?.onImpression()
        // An interstitial shows once, so it is dropped on show. Reloading waits until dismissal.
        adsManager.mInterstitialAd = null
    }
}

class LoadAppOpenAdTask(
    private val adsManager: AdsManager,
    private val onComplete: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        adsManager.loadAppOpenAd(onComplete)
    }
}

class RewardedContentCallback(
    private val onDismissed: (() -> Unit)?,
    private val adsCallBack: ((Boolean) -> Unit)?,
    private val adsManager: AdsManager
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        "On RewardedAds Closed".showLog()
        onDismissed?.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        logEventTracking(VulcanShowAdsResult(TypeAds.REWARD, StatusShowAds.FAIL))
        super.onAdFailedToShowFullScreenContent(adError)
        // The caller hears false first. The reload below then reports its own result through this
        // same callback.
        adsCallBack?.invoke(false)
        "OnRewardedAds Failed to show".showLog()
        logEventTracking(
            VulcanAdLoadFailEvent(
                adsType = TypeAds.REWARD,
                message = "onAdFailedToShowFullScreenContent ### ${adError.message}",
                adsId = adsManager.rewardAdsId.toString()
            )
        )
        adsManager.rewardedAd = null
        adsManager.loadRewardedAd(adsCallBack)
    }

    override fun onAdShowedFullScreenContent() {
        logEventTracking(VulcanShowAdsResult(TypeAds.REWARD, StatusShowAds.SUCCESS))
        super.onAdShowedFullScreenContent()
        "OnRewardedAds showed".showLog()
        // Unlike interstitials, the rewarded ad is reloaded as soon as it shows, not on dismissal.
        adsManager.rewardedAd = null
        adsManager.loadRewardedAd(adsCallBack)
    }
}

/** Wraps an interstitial callback to track impressions and the last show time. */
class InterstitialCallbackWrapper(
    private val updateShowTime: Boolean,
    private val adsManager: AdsManager,
    private val callback: InterstitialAdCallback?,
    private val placement: String,
    private val eventParams: Map<String, String>
) : InterstitialAdCallback {
    override fun onClosed() {
        if (updateShowTime) {
            // The timestamp is in milliseconds and taken at close, not impression. It is only
            // recorded when updateShowTime is set.
            adsManager.lastShowTime = System.currentTimeMillis()
        }
        callback?.onClosed()
    }

    override fun onImpression() {
        logEventTracking(AdInterstitialImpression(placement, eventParams))
        callback?.onImpression()
    }
}
