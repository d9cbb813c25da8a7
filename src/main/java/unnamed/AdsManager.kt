/*
 * Wraps the Google Mobile Ads SDK for the app. AdsManager keeps at most one loaded interstitial,
 * one rewarded and one app-open ad, retries failed loads with growing delays, and shows banners
 * either once or from a timer that moves one shared AdView between containers. adsState is the
 * shared ResultLoadAds, holding the load state of each ad kind. Its LOADING value blocks a second
 * load, and its LOAD_SUCCESS and LOAD_FAIL values are what showOpenAppAdsWaitLoadAds waits for.
 * init must run first, because it sets the isMobileAdsInitializeCalled flag, and every loader
 * answers false until that flag is set. The classes below it are the full-screen, banner and
 * consent callbacks, which report results to the manager and start the next load; AdsManager2 is a
 * thin front over it, and AdsManagerModule builds the single instance.
 */
package unnamed

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import co.solvaza.library.objects.AdBannerClick
import co.solvaza.library.objects.AdBannerImpression
import co.solvaza.library.objects.ResultLoadAds
import co.solvaza.library.objects.StatusShowAds
import co.solvaza.library.objects.TypeAds
import co.solvaza.library.objects.TypeLoadAds
import co.solvaza.library.objects.VulcanAdClickEvent
import co.solvaza.library.objects.VulcanAdLoadFailEvent
import co.solvaza.library.objects.VulcanShowAdsResult
import co.solvaza.library.security.NotificationReceiver
import co.solvaza.library.views.BaseApplication
import com.amazon.admob_adapter.APSAdMobCustomEvent
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdUtil
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.Stack
import java.util.Timer
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import co.solvaza.library.objects.AdInterstitialImpression
import co.solvaza.rokuremote.objects.ScheduleNotiType

/**
 * Holds the ad unit ids, the interstitial thresholds and the retry settings. With the defaults, a
 * failed load is retried after 2^n × 1000 ms for counter n, so the waits are 2 s, 4 s, 8 s, 16 s
 * and 32 s. On the sixth failure in a row the state becomes LOAD_FAIL and the counter goes back to
 * 1. Loading then cycles again only while continueWhenCountIsMaxRetry is true. isShowToastWhenInit
 * turns on the debug notifications of showNotificationWaring.
 */
class AdsManager(
    context: Context,
    adsInterstitialAdThreshold: Map<String, Int> = mutableMapOf(),
    var isShowAds: Boolean,
    private var isTesting: Boolean,
    var interstitialUnitId: String,
    var bannerId: String?,
    var rewardAdsId: String? = null,
    var openAppAdsId: String? = null,
    showToastWhenInit: Boolean = true,
    customTestingRewardAdId: String? = null,
    customTestingOpenAdId: String? = null,
    private var bannerIdHashMap: HashMap<String, String> = hashMapOf(),
    private var interstitialTriggerTime: Pair<Long, List<String>>? = null,
    var maxRetry: Int = 6,
    private val retryThreshold: Int = 2,
    var baseDelayMillis: Int = 1000,
    var continueWhenCountIsMaxRetry: Boolean = true,
    var isShowToastWhenInit: Boolean = false
) : AdsController {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Used for loads, connectivity checks, consent lookups and notifications; setupContext
     * replaces it, and later loads use the new one.
     */
    var context: Context = context
        private set

    /**
     * Per event type, how many showInterstitialAd calls make one show. It starts as the
     * constructor map and is replaced by updateInterstitialAdsThresholdWithFirstInitUsage.
     */
    private var interstitialThresholds: Map<String, Int> = adsInterstitialAdThreshold
    /**
     * Running count per event type. It starts empty, so an event is not counted until the
     * threshold update fills it in; until then it shows only through isShowRegardlessOfUsage or
     * its trigger time.
     */
    private val interstitialCounts = mutableMapOf<String, Int>()

    /**
     * Wall-clock HH:mm:ss, used only in the text of the banner debug notifications.
     */
    val currentTime: String
        get() = SimpleDateFormat("HH:mm:ss", Locale.US).format(Calendar.getInstance().time)

    val counterAdsCallback: CounterAdsCallback?
        get() = null

    /**
     * Loaders set a field on the current object in place and then post the same object. Because
     * the field changes at once, the LOADING guards see it immediately, while observers hear of it
     * only later, on the main thread.
     */
    private val adsState: MutableLiveData<ResultLoadAds> = MutableLiveData(ResultLoadAds())

    /**
     * The interstitial waiting to be shown, or null. InterstitialFullScreenCallback clears it as
     * soon as it shows or fails to show.
     */
    var mInterstitialAd: InterstitialAd? = null

    /**
     * Internal so that RewardFullScreenCallback can clear it after a show; a non-null value makes
     * loadRewardedAd report true without loading.
     */
    internal var rewardedAd: RewardedAd? = null
    /**
     * Paired with lastOpenAdLoadTime: isAppOpenAdAvailable accepts it only while it is under 4
     * hours old.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Replaced by showInterstitialAd before each show; InterstitialFullScreenCallback forwards the
     * close and impression events of whichever ad is on screen to it.
     */
    var interstitialAdCallback: InterstitialAdCallback? = null
        private set
    /**
     * Rebuilt on each loadAppOpenAd call that passes its checks, so it captures that call's
     * callback.
     */
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    /**
     * True from onAdShowedFullScreenContent until the dismiss; while it is true, showOpenAppAds
     * refuses a second show.
     */
    private var appOpenShowing = false

    /**
     * Retry counters start at 1. taskExecutionRetryPolicy reads one for the delay and then
     * increments it; a successful load, or reaching maxRetry, sets it back to 1. The show methods
     * read a counter of 1 together with LOAD_FAIL as loading having stopped, and only then start a
     * new load.
     */
    private var interRetryCounter: AtomicInteger = AtomicInteger(1)
    private var openRetryCounter: AtomicInteger = AtomicInteger(1)
    private var rewardRetryCounter: AtomicInteger = AtomicInteger(1)
    private var rewardLoadAttempts: AtomicInteger = AtomicInteger(1)
    /**
     * Epoch millis of the last successful app-open load.
     */
    private var lastOpenAdLoadTime = 0L
    /**
     * Passed to AppUtils.isEventAdsTriggerTime. It is set by InterstitialShowCallback when an ad
     * shown because of its trigger time closes.
     */
    private var lastShowTime: Long = 0

    /**
     * Which full-screen kinds initPrivate loads. init sets them, and preloadAds reuses the values
     * from the last init call.
     */
    private var interstitialInitEnabled: Boolean = true
    private var openInitEnabled: Boolean = true
    private var rewardInitEnabled: Boolean = true

    /**
     * One timer serves every auto-refresh banner. While it exists, setupBannerAdsWithAutoRefresh
     * only pushes the new container and calls reloadBanner.
     */
    var refreshTimer: Timer? = null
    /**
     * Containers of auto-refresh banners. The top one is where BannerRefreshTask and reloadBanner
     * put the banner; popAdsContainer removes it.
     */
    var containerStack: Stack<ViewGroup> = Stack<ViewGroup>()
    /**
     * The single AdView created by BannerRefreshTask and moved between containers.
     */
    var lastBannerView: AdView? = null
    private var bannerRetryCounter: AtomicInteger = AtomicInteger(1)

    /**
     * Reads the UMP consent state. It gates init, preloadAds and the interstitial and app-open
     * loads; the rewarded load does not check it.
     */
    override fun canRequestAds(): Boolean {
        return UserMessagingPlatform.getConsentInformation(context).canRequestAds()
    }

    // Waits an exponentially growing delay, bumps the retry counter and runs the retry
    private fun taskExecutionRetryPolicy(retryCounter: AtomicInteger, retryAction: () -> Unit) {
        // Each retry gets a fresh scope whose Job is kept nowhere, so no code here can cancel a
        // pending retry. The delay uses the counter before the bump: counter 3 with
        // baseDelayMillis 1000 waits 2^3 × 1000 = 8000 ms, then the counter becomes 4.
        CoroutineScope(Job() + Dispatchers.Main).launch {
            delay((2f.pow(retryCounter.get()) * baseDelayMillis).toLong())
            retryCounter.incrementAndGet()
            retryAction()
        }
    }

    /**
     * Stops the refresh timer. The next setupBannerAdsWithAutoRefresh call then starts a new timer
     * with its own listener and unit id instead of calling reloadBanner.
     */
    fun clearTimer() {
        refreshTimer?.cancel()
        refreshTimer = null
    }

    /**
     * Finds the dp width for an anchored adaptive banner. It uses the container width, or the
     * screen width while the container is not laid out yet (width 0). Example: 1080 px at density
     * 2.625 gives 411 dp.
     */
    internal fun getAdaptiveBannerSize(adContainer: ViewGroup): AdSize {
        val displayMetrics = Resources.getSystem().displayMetrics
        val density = displayMetrics.density
        var adWidthPixels = adContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = displayMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * Loads one rewarded ad into rewardedAd and reports true or false to callback. The checks run
     * in this order: connectivity, isShowAds, unit id, an ad already held (true at once), and init
     * having run. A load already in LOADING makes the call return without calling callback.
     */
    internal fun loadRewardedAd(callback: ((Boolean) -> Unit)? = null) {
        if (!context.isConnect()) {
            callback?.invoke(false)
            return
        }

        if (!isShowAds) {
            callback?.invoke(false)
            return
        }

        if (rewardAdsId.isNullOrEmpty()) {
            callback?.invoke(false)
            return
        }

        if (rewardedAd != null) {
            callback?.invoke(true)
            return
        }

        if (!(adsState.value?.isMobileAdsInitializeCalled?.get() ?: false)) {
            callback?.invoke(false)
            return
        }
        // Test mode overwrites the stored rewardAdsId with the fixed test unit, so later loads and
        // the failure logs use that unit too.
        if (isTesting) {
            rewardAdsId = "ca-app-pub-3940256099942544/5224354917"
        }
        if (adsState.value?.reward == TypeLoadAds.LOADING) return
        adsState.value?.reward = TypeLoadAds.LOADING
        adsState.postValue(adsState.value)
        // From the (retryThreshold + 1)th attempt on (the third with the defaults), callback hears
        // false and the state becomes LOAD_FAIL. The load below still runs, so the same callback
        // can later hear true.
        if (rewardRetryCounter.get() >= retryThreshold + 1) {
            callback?.invoke(false)
            adsState.value?.reward = TypeLoadAds.LOAD_FAIL
            adsState.postValue(adsState.value)
        }
        if (isShowToastWhenInit) {
            showNotificationWaring(
                context,
                "Init RewardAds retry=${rewardRetryCounter.get()}"
            )
        }
        // A throw while building or starting the request is not logged or rethrown, and the reward
        // state then stays LOADING.
        try {
            val builder = AdRequest.Builder()
            // When an APS reward slot is configured, its bid is attached to the AdMob request
            // through the APS custom event bundle.
            val rewardId = BaseApplication.instance.amazonAdsConfig?.rewardId
            if (rewardId != null) {
                builder.addNetworkExtrasBundle(
                    APSAdMobCustomEvent::class.java,
                    DTBAdUtil.createAdMobInterstitialRequestBundle(rewardId)
                )
            }
            val adRequest = builder.build()
            RewardedAd.load(
                context, rewardAdsId!!, adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        rewardedAd = null
                        AppUtils.showLog("On Rewarded Ads Failed to load")
                        if (isShowToastWhenInit) {
                            showNotificationWaring(
                                context,
                                "Init RewardAds Fail retry=${rewardRetryCounter.get()} - ${(2f.pow(rewardRetryCounter.get()) * baseDelayMillis).toLong()}s"
                            )
                        }
                        logEventTracking(
                            VulcanAdLoadFailEvent(
                                adsType = TypeAds.REWARD,
                                error = loadAdError.message,
                                adsUnitId = rewardAdsId.toString()
                            )
                        )
                        // Leaving LOADING here is needed: without it, the retried loadRewardedAd
                        // would stop at its own LOADING guard.
                        adsState.value?.reward = TypeLoadAds.LOAD_FAIL_RETRY
                        adsState.postValue(adsState.value)
                        // With continueWhenCountIsMaxRetry true, the code falls through to the
                        // retry below with the counter back at 1, so loading cycles on. With it
                        // false, loading stops until showAdsRewards sees LOAD_FAIL and restarts
                        // it.
                        if (rewardRetryCounter.get() >= maxRetry) {
                            adsState.value?.reward = TypeLoadAds.LOAD_FAIL
                            adsState.postValue(adsState.value)
                            callback?.invoke(false)
                            rewardRetryCounter.set(1)
                            if (!continueWhenCountIsMaxRetry) {
                                if (isShowToastWhenInit) {
                                    showNotificationWaring(context, "Init RewardAds Done by Fail")
                                }
                                return
                            }
                        }
                        taskExecutionRetryPolicy(rewardRetryCounter) {
                            loadRewardedAd(callback)
                        }
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        super.onAdLoaded(ad)
                        // Reset first, so the next failure starts again from the 2 s wait.
                        rewardRetryCounter.set(1)
                        AppUtils.showLog("On Rewarded Ads Loaded")
                        if (isShowToastWhenInit) {
                            showNotificationWaring(
                                context,
                                "Init RewardAds Success retry=${rewardRetryCounter.get()}"
                            )
                        }
                        rewardedAd = ad
                        // Revenue events of this ad go to the shared listener in
                        // MediaExtractorFactory.
                        rewardedAd?.onPaidEventListener = MediaExtractorFactory.rewardRevenueKind
                        adsState.value?.reward = TypeLoadAds.LOAD_SUCCESS
                        adsState.postValue(adsState.value)
                        callback?.invoke(true)
                    }
                }
            )

        } catch (er: Throwable) {
            er.fillInStackTrace()
        }
    }

    /**
     * Same flow as loadRewardedAd, plus a consent check. The test unit is picked per request
     * rather than written into interstitialUnitId, so setTesting(false) applies to the next load.
     */
    internal fun loadInterstitialAd(callback: ((Boolean) -> Unit)? = null) {
        if (!context.isConnect()) {
            callback?.invoke(false)
            return
        }

        if (!isShowAds || !canRequestAds()) {
            callback?.invoke(false)
            return
        }

        if (interstitialUnitId.isEmpty()) {
            callback?.invoke(false)
            return
        }

        if (mInterstitialAd != null) {
            callback?.invoke(true)
            return
        }

        if (!(adsState.value?.isMobileAdsInitializeCalled?.get() ?: false)) {
            callback?.invoke(false)
            return
        }

        if (adsState.value?.inter == TypeLoadAds.LOADING) return
        adsState.value?.inter = TypeLoadAds.LOADING
        adsState.postValue(adsState.value)
        // As in the rewarded loader: from the third attempt with the defaults, the callback hears
        // false early, while the load still goes on.
        if (interRetryCounter.get() >= retryThreshold + 1) {
            callback?.invoke(false)
            adsState.value?.inter = TypeLoadAds.LOAD_FAIL
            adsState.postValue(adsState.value)
        }
        if (isShowToastWhenInit) {
            showNotificationWaring(
                context,
                "Init InterstitialAds retry=${interRetryCounter.get()}"
            )
        }
        val adRequestBuilder = AdRequest.Builder()
        val interId = BaseApplication.instance.amazonAdsConfig?.interId
        if (interId != null) {
            adRequestBuilder.addNetworkExtrasBundle(
                APSAdMobCustomEvent::class.java,
                DTBAdUtil.createAdMobInterstitialRequestBundle(interId)
            )
        }
        val adRequest = adRequestBuilder.build()
        AppUtils.showLog("Init interstitial ads, retry=${interRetryCounter.get()}")
        try {
            InterstitialAd.load(
                context,
                if (isTesting) "ca-app-pub-3940256099942544/1033173712" else interstitialUnitId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        logEventTracking(
                            VulcanAdLoadFailEvent(
                                adsType = TypeAds.INTER,
                                error = loadAdError.message,
                                adsUnitId = interstitialUnitId
                            )
                        )
                        if (isShowToastWhenInit) {
                            showNotificationWaring(
                                context,
                                "Init InterstitialAds Fail retry=${interRetryCounter.get()} - ${(2f.pow(interRetryCounter.get()) * baseDelayMillis).toLong()}s"
                            )
                        }
                        AppUtils.showLog("On InterstitialAds Failed to load")
                        // Records the full error, including the domain, code, response info and
                        // cause, as a custom key through AppUtils.
                        AppUtils.handleCustomKey(
                            "InterstitialAds_failed_to_load",
                            "mess = ${loadAdError.message} " +
                                    "-domain = ${loadAdError.domain} " +
                                    "- code = ${loadAdError.code} " +
                                    "- responseInfo = ${loadAdError.responseInfo?.toString()} " +
                                    "- cause = ${loadAdError.cause?.toString()}" +
                                    "- error = $loadAdError " +
                                    "- adsId = $interstitialUnitId"
                        )
                        mInterstitialAd = null
                        // The state must leave LOADING before the retry, or the retried call would
                        // return at the LOADING guard.
                        adsState.value?.inter = TypeLoadAds.LOAD_FAIL_RETRY
                        adsState.postValue(adsState.value)
                        // The same max-retry rule as the rewarded loader: LOAD_FAIL, callback
                        // false and the counter reset to 1, after which loading continues only
                        // with continueWhenCountIsMaxRetry.
                        if (interRetryCounter.get() >= maxRetry) {
                            adsState.value?.inter = TypeLoadAds.LOAD_FAIL
                            adsState.postValue(adsState.value)
                            callback?.invoke(false)
                            interRetryCounter.set(1)
                            if (!continueWhenCountIsMaxRetry) {
                                if (isShowToastWhenInit) {
                                    showNotificationWaring(
                                        context,
                                        "Init InterstitialAds Done by Fail"
                                    )
                                }
                                return
                            }
                        }
                        taskExecutionRetryPolicy(interRetryCounter) {
                            loadInterstitialAd(callback)
                        }
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        super.onAdLoaded(ad)
                        if (isShowToastWhenInit) {
                            showNotificationWaring(
                                context,
                                "Init InterstitialAds Success retry=${interRetryCounter.get()}"
                            )
                        }
                        AppUtils.showLog("On InterstitialAds Loaded")
                        interRetryCounter.set(1)
                        mInterstitialAd = ad
                        mInterstitialAd?.onPaidEventListener = MediaExtractorFactory.interRevenueKind
                        // Binds the load's own callback, so the reload after a dismiss or a show
                        // failure reports to the caller that started this load.
                        mInterstitialAd?.fullScreenContentCallback =
                            InterstitialFullScreenCallback(
                                this@AdsManager,
                                callback,
                            )
                        adsState.value?.inter = TypeLoadAds.LOAD_SUCCESS
                        adsState.postValue(adsState.value)
                        callback?.invoke(true)
                    }
                }
            )
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Loads the app-open ad with the same checks and retry rules as the interstitial. On success
     * it also stamps lastOpenAdLoadTime, which starts the 4-hour limit.
     */
    internal fun loadAppOpenAd(callback: ((Boolean) -> Unit)? = null) {
        if (!context.isConnect()) {
            callback?.invoke(false)
            return
        }

        if (!isShowAds || !canRequestAds()) {
            callback?.invoke(false)
            return
        }

        if (openAppAdsId.isNullOrEmpty()) {
            callback?.invoke(false)
            return
        }

        if (appOpenAd != null) {
            callback?.invoke(true)
            return
        }

        if (!(adsState.value?.isMobileAdsInitializeCalled?.get() ?: false)) {
            callback?.invoke(false)
            return
        }
        if (adsState.value?.open == TypeLoadAds.LOADING) return
        adsState.value?.open = TypeLoadAds.LOADING
        adsState.postValue(adsState.value)
        if (openRetryCounter.get() >= retryThreshold + 1) {
            callback?.invoke(false)
            adsState.value?.open = TypeLoadAds.LOAD_FAIL
            // Unlike the other loaders, this uses setValue, which LiveData only allows on the main
            // thread.
            adsState.value = adsState.value
        }
        AppUtils.showLog("Open app ads: initOpenAppAds")
        if (isShowToastWhenInit) {
            showNotificationWaring(context, "Init OpenAppAds retry=${openRetryCounter.get()}")
        }
        // Overwrites openAppAdsId with the fixed test unit, as the rewarded loader does with its
        // id.
        if (isTesting) {
            openAppAdsId = "ca-app-pub-3940256099942544/9257395921"
        }
        // A new callback object for each load, capturing this call's callback for the result and
        // for the retries.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                appOpenAd = null
                logEventTracking(
                    VulcanAdLoadFailEvent(
                        adsType = TypeAds.OPEN,
                        error = loadAdError.message,
                        adsUnitId = openAppAdsId.toString()
                    )
                )
                if (isShowToastWhenInit) {
                    showNotificationWaring(
                        context,
                        "Init OpenAppAds Fail retry=${openRetryCounter.get()} - ${(2f.pow(openRetryCounter.get()) * baseDelayMillis).toLong()}s"
                    )
                }
                adsState.value?.open = TypeLoadAds.LOAD_FAIL_RETRY
                adsState.postValue(adsState.value)
                if (openRetryCounter.get() >= maxRetry) {
                    adsState.value?.open = TypeLoadAds.LOAD_FAIL
                    adsState.postValue(adsState.value)
                    callback?.invoke(false)
                    openRetryCounter.set(1)
                    if (!continueWhenCountIsMaxRetry) {
                        if (isShowToastWhenInit) {
                            Toast.makeText(context, "Init OpenAppAds Done by Fail", Toast.LENGTH_SHORT)
                                .show()
                        }
                        return
                    }
                }
                // The retry is scheduled before the log line below, which then runs at once.
                taskExecutionRetryPolicy(openRetryCounter) {
                    loadAppOpenAd(callback)
                }
                AppUtils.showLog("Open app ads: loadAdError = ${loadAdError.responseInfo}")
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                if (isShowToastWhenInit) {
                    showNotificationWaring(
                        context,
                        "Init OpenAppAds Success retry=${openRetryCounter.get()}"
                    )
                }
                AppUtils.showLog("Open app ads: onAdLoaded")
                openRetryCounter.set(1)
                ad.onPaidEventListener = MediaExtractorFactory.openRevenueKind
                appOpenAd = ad
                lastOpenAdLoadTime = Date().time
                adsState.value?.open = TypeLoadAds.LOAD_SUCCESS
                adsState.value = adsState.value
                callback?.invoke(true)
            }
        }

        val request = AdRequest.Builder().build()
        if (openAppAdsId != null) {
            AppOpenAd.load(
                context,
                openAppAdsId!!,
                request,
                loadCallback
            )
        }
    }

    private fun initPrivate(callback: ((Boolean) -> Unit)?) {

        // A fresh state object clears every LOADING and LOAD_FAIL left from before. postValue
        // applies it on the main thread later.
        adsState.postValue(ResultLoadAds())

        if (!context.isConnect()) {
            callback?.invoke(false)
            return
        }

        // With ads off, the else branch drops all held ads and reports false.
        if (isShowAds) {
            try {
                MobileAds.initialize(context)
                if (isShowToastWhenInit) {
                    showNotificationWaring(context, "First INIT")
                }
            } catch (e: Exception) {
                AppUtils.handleExecption(RuntimeException(e.message))
            }

            // The flag is set on the main thread before the loads, because each loader answers
            // false without it. callback hears true as soon as the loads have started, not when
            // they finish.
            CoroutineScope(Dispatchers.Main).launch {
                adsState.value?.isMobileAdsInitializeCalled?.set(true)
                if (interstitialInitEnabled) {
                    loadInterstitialAd(callback = null)
                }
                if (rewardInitEnabled) {
                    loadRewardedAd(callback = null)
                }
                if (openInitEnabled) {
                    loadAppOpenAd(callback = null)
                }
                callback?.invoke(true)
            }

        } else {
            mInterstitialAd = null
            rewardedAd = null
            appOpenAd = null
            callback?.invoke(false)
        }
    }

    /**
     * The limit is 4 × 3600 × 1000 = 14,400,000 ms. An ad loaded 3 hours ago passes, and one
     * loaded 5 hours ago counts as unavailable.
     */
    private fun isAppOpenAdAvailable(): Boolean {
        return appOpenAd != null && Date().time - lastOpenAdLoadTime < (4 * 3600 * 1000L)
    }

    /**
     * Records which kinds to load, then stops with false if ads are off or consent is missing.
     * Otherwise it may register this device as a Mobile Ads test device before initPrivate.
     */
    fun init(
        initInterstitial: Boolean = true,
        initOpen: Boolean = true,
        initReward: Boolean = true,
        callback: ((Boolean) -> Unit)? = null
    ) {

        interstitialInitEnabled = initInterstitial
        openInitEnabled = initOpen
        rewardInitEnabled = initReward

        if (!isShowAds || !canRequestAds()) {
            callback?.invoke(false)
            return
        }

        AppUtils.showLog("Interstitial Ads init")
        // LIST_DEVICE_TEST holds a JSON array of device ids; the cast throws if the converted
        // value is not a String.
        val listDeviceTest = AppUtils.convert(ConfigKeys.LIST_DEVICE_TEST.second) as String
        if (listDeviceTest.isNotEmpty()) {
            val deviceListType = object : TypeToken<List<String>>() {}.type
            val testDeviceIds = Gson().fromJson<List<String>>(listDeviceTest, deviceListType)
            // Both the success path and the failure path end in initPrivate, so a failed id lookup
            // only skips the test-device setup.
            DeviceIdProvider.getDeviceId(context)
                .subscribe({ deviceId ->
                    run {
                        // Only when this device's id is in the list does the whole list become the
                        // SDK's test device ids.
                        testDeviceIds.takeIf { it.contains(deviceId) }?.apply {
                            val configuration =
                                RequestConfiguration
                                    .Builder()
                                    .setTestDeviceIds(this).build()
                            MobileAds.setRequestConfiguration(configuration)
                        }
                        initPrivate(callback)
                    }
                }, { throwable ->
                    Log.d("GetDeviceId", "Failed: $throwable")
                    initPrivate(callback)
                })
            // The return keeps initPrivate from also running right away, before the id lookup
            // answers.
            return
        }
        initPrivate(callback)
    }

    /**
     * Removes the top container and clears its views, including the shared AdView if it sits
     * there. The refresh task and reloadBanner then use the container below.
     */
    fun popAdsContainer() {
        if (!containerStack.isEmpty()) {
            containerStack.pop().removeAllViews()
        }
    }

    /**
     * Moves the shared banner into the top container, on the main thread. With no container, the
     * listener hears false.
     */
    internal fun reloadBanner(bannerListener: BannerAdListener?) {
        val adContainer: ViewGroup? = if (!containerStack.isEmpty()) containerStack.peek() else null

        adContainer?.also { container ->
            if (container.childCount > 0) {
                try {
                    // The cast throws if the first child is not an AdView; the catch below reports
                    // that. If the child is already the shared banner, nothing is done.
                    if ((container.getChildAt(0) as AdView).hashCode() != (lastBannerView?.hashCode() ?: 0)) {
                        Handler(Looper.getMainLooper()).post((BannerAttachTask(container, this, bannerListener)))
                    } else {
                        Log.d("AdsManager", "Ads same")
                    }
                } catch (ex: Exception) {
                    AppUtils.handleExecption(ex)
                }
            } else {
                // This uses the constructor with the arguments swapped; it builds the same task as
                // the call above.
                Handler(Looper.getMainLooper()).post((BannerAttachTask(this, container, bannerListener)))
            }
        } ?: bannerListener?.onBannerAdLoaded(false)
    }

    /**
     * Goes straight to initPrivate with the kinds from the last init. It skips init's isShowAds
     * check and test-device step, and initPrivate handles ads being off by dropping held ads.
     */
    override fun preloadAds() {
        if (canRequestAds()) {
            initPrivate(null)
        }
    }

    fun setLastShowTime(lastShowTime: Long) {
        this.lastShowTime = lastShowTime
    }

    /**
     * Only requests, banners and setupAmazon calls made after this see the new value; ids already
     * replaced by test units stay replaced.
     */
    fun setTesting(isTesting: Boolean) {
        this.isTesting = isTesting
    }

    fun setupContext(context: Context) {
        this.context = context
    }

    /**
     * Registers the APS SDK with AdMob as its network. Testing and logging follow isTesting at
     * call time, so setTesting has to come first for them to apply.
     */
    fun setupAmazon(context: Context, apsId: String) {
        AdRegistration.getInstance(apsId.trim(), context)
        AdRegistration.enableTesting(isTesting)
        AdRegistration.enableLogging(isTesting)
        AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.ADMOB))
    }

    /**
     * Takes each pair as (first usage, threshold) and starts the count at threshold minus first
     * usage. For ("x", 2 to 5) the count starts at 3, so the first show comes on the second call
     * and later shows come every 5 calls.
     */
    fun updateInterstitialAdsThresholdWithFirstInitUsage(map: Map<String, Pair<Int, Int>>) {

        interstitialThresholds = map
            .map { (key, value) -> key to value.second }
            .toMap()
            .toMutableMap()
        interstitialCounts.clear()
        interstitialThresholds.keys.forEach { key ->
            interstitialCounts[key] =
                interstitialThresholds[key]!! - (map[key]?.first ?: 0)
            AppUtils.showLog("Interstitial: $key - ${interstitialCounts[key]}/${interstitialThresholds[key]}")
        }
    }

    fun updateInterstitialAdsTriggerTime(
        interstitialTriggerTime: Pair<Long, List<String>>?
    ) {
        this.interstitialTriggerTime = interstitialTriggerTime
    }

    /**
     * Shows the rewarded ad if one is loaded. onRewardEarned goes to RewardListener, and
     * rewardAdLoadCallback hears false on any refusal and later hears the reload result.
     */
    fun showAdsRewards(
        activity: Activity,
        onRewardEarned: (RewardItem, Boolean) -> Unit,
        rewardAdDismissCallback: (() -> Unit)? = null,
        rewardAdLoadCallback: ((Boolean) -> Unit)? = null
    ) {

        try {
            // A caller that is the SDK's own ad activity is refused.
            if (activity is AdActivity) {
                rewardAdLoadCallback?.invoke(false)
                return
            }
        } catch (e: Throwable) {
            e.fillInStackTrace()
        }

        logEventTracking(VulcanShowAdsResult(TypeAds.REWARD, StatusShowAds.START))

        if (!isShowAds) {
            logEventTracking(VulcanShowAdsResult(TypeAds.REWARD, StatusShowAds.FAIL_BY_ID))
            rewardAdLoadCallback?.invoke(false)
            return
        }

        if (rewardAdsId.isNullOrEmpty()) {
            logEventTracking(VulcanShowAdsResult(TypeAds.REWARD, StatusShowAds.FAIL_BY_ID))
            rewardAdLoadCallback?.invoke(false)
            return
        }

        // No ad is ready. Only when loading has stopped (continue flag off, LOAD_FAIL, counter at
        // 1) does this start a new load with the caller's callback, which hears false here first
        // and the load result later.
        if (rewardedAd == null) {
            logEventTracking(VulcanShowAdsResult(TypeAds.REWARD, StatusShowAds.FAIL_BY_INIT))
            if (!continueWhenCountIsMaxRetry
                && adsState.value?.reward == TypeLoadAds.LOAD_FAIL
                && rewardRetryCounter.get() == 1
            ) {
                adsState.value?.reward = TypeLoadAds.START
                loadRewardedAd(rewardAdLoadCallback)
            }
            rewardAdLoadCallback?.invoke(false)
            return
        }

        if (isShowToastWhenInit) {
            showNotificationWaring(context, "show rewarded Ads")
        }
        val rewardAdShowCallback = RewardFullScreenCallback(
            rewardAdDismissCallback,
            rewardAdLoadCallback,
            this@AdsManager
        )
        // The callback is attached right before show, so the failure and dismiss events of this
        // show go to this call's callbacks.
        rewardedAd?.fullScreenContentCallback = rewardAdShowCallback
        rewardedAd?.show(
            activity,
            RewardListener(onRewardEarned)
        )
    }

    /**
     * Returns true only when an interstitial was actually shown. The threshold count advances on
     * every call, whether or not an ad is loaded.
     */
    fun showInterstitialAd(
        activity: Activity,
        eventType: String,
        // Shows the ad regardless of the usage threshold
        isShowRegardlessOfUsage: Boolean = false,
        callback: InterstitialAdCallback? = null,
        impressionExtraTrackingInfo: Map<String, String> = mapOf(),
        interstitialAdLoadCallback: ((Boolean) -> Unit)? = null
    ): Boolean {

        var isAdsShow = false

        try {
            if (activity is AdActivity) {
                interstitialAdLoadCallback?.invoke(false)
                return isAdsShow
            }
        } catch (e: Throwable) {
            e.fillInStackTrace()
        }

        logEventTracking(
            VulcanShowAdsResult(
                adsType = TypeAds.INTER,
                status = StatusShowAds.START,
            )
        )

        if (!isShowAds) {
            logEventTracking(
                VulcanShowAdsResult(
                    adsType = TypeAds.INTER,
                    status = StatusShowAds.FAIL_BY_IS_SHOW,
                )
            )
            interstitialAdLoadCallback?.invoke(false)
            return isAdsShow
        }
        if (interstitialUnitId.isEmpty()) {
            logEventTracking(
                VulcanShowAdsResult(
                    adsType = TypeAds.INTER,
                    status = StatusShowAds.FAIL_BY_ID,
                )
            )
            interstitialAdLoadCallback?.invoke(false)
            return isAdsShow
        }

        var isOverThreshold = false
        val curCount = interstitialCounts[eventType]
        // Thresholds of 0 or below count as none, so the event is neither counted nor shown by
        // count.
        val threshold = interstitialThresholds[eventType]?.takeIf { it > 0 }
        if (curCount != null && threshold != null) {
            val nextCount = curCount + 1
            val newCount = nextCount % threshold
            // The counter only wraps back to zero while an interstitial ad is loaded
            if ((newCount in 1 until threshold) || (newCount == 0 && mInterstitialAd != null)) {
                interstitialCounts[eventType] = newCount
                isOverThreshold = nextCount == interstitialThresholds[eventType]
            } else {
                // This is newCount 0 with no ad loaded. The count is not stored, so it stays at
                // threshold − 1, and the next call is over threshold again.
                isOverThreshold = true
            }
        }

        // A second route to a show, driven by the trigger-time config and the last show time,
        // apart from the count.
        val isMeetEventConfigConditions = AppUtils.isEventAdsTriggerTime(
            eventName = eventType,
            triggerTimeConfig = interstitialTriggerTime,
            lastEventAdsShowTime = lastShowTime
        )

        if (isShowToastWhenInit) {
            showNotificationWaring(context, "show Interstitial Ads")
        }

        AppUtils.showLog("Interstitial Ads $eventType: ${interstitialCounts[eventType]}/${interstitialThresholds[eventType]}")

        // Shows when the count was reached, when the caller forces it, or when the trigger time is
        // met. With no ad loaded, the call fails with FAIL_BY_INIT whatever the count says.
        mInterstitialAd?.also {
            if (isOverThreshold || isShowRegardlessOfUsage || isMeetEventConfigConditions) {
                // Set before show, because the one InterstitialFullScreenCallback of the loaded ad
                // reaches this call's callback through this field.
                interstitialAdCallback = InterstitialShowCallback(
                    isMeetEventConfigConditions = isMeetEventConfigConditions,
                    adsController = this@AdsManager,
                    callback = callback,
                    adsEvent = eventType,
                    impressionExtraTrackingInfo = impressionExtraTrackingInfo
                )
                it.show(activity)
                isAdsShow = true
                return true
            } else {
                logEventTracking(
                    VulcanShowAdsResult(
                        adsType = TypeAds.INTER,
                        status = StatusShowAds.FAIL_BY_THRESHOLD_NOW,
                    )
                )
            }
        } ?: let {
            logEventTracking(
                VulcanShowAdsResult(
                    adsType = TypeAds.INTER,
                    status = StatusShowAds.FAIL_BY_INIT,
                )
            )
            // The same restart rule as the rewarded show: a new load happens only after loading
            // gave up.
            if (!continueWhenCountIsMaxRetry
                && adsState.value?.inter == TypeLoadAds.LOAD_FAIL
                && interRetryCounter.get() == 1
            ) {
                adsState.value?.inter = TypeLoadAds.START
                loadInterstitialAd(interstitialAdLoadCallback)
            }
            interstitialAdLoadCallback?.invoke(false)
            return isAdsShow
        }
        return isAdsShow
    }

    /**
     * Shows the app-open ad and returns true when show was called. onAppOpenAdsShow hears whether
     * it appeared, onDismiss follows a close, and onLoadAfterShow hears failures and the reload
     * result.
     */
    fun showOpenAppAds(
        activity: Activity,
        onAppOpenAdsShow: ((Boolean) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onLoadAfterShow: ((Boolean) -> Unit)? = null
    ): Boolean {

        try {
            if (activity is AdActivity) {
                onLoadAfterShow?.invoke(false)
                return false
            }
        } catch (e: Throwable) {
            e.fillInStackTrace()
        }

        if (isShowToastWhenInit) {
            showNotificationWaring(context, "show OpenAds")
        }

        logEventTracking(
            VulcanShowAdsResult(
                adsType = TypeAds.OPEN,
                status = StatusShowAds.START,
            )
        )

        // If the app open ad is already showing, do not show the ad again.
        if (!isShowAds || appOpenShowing || !isAppOpenAdAvailable()) {
            // A missing ad, or one more than 4 hours old, logs FAIL_BY_INIT. Otherwise ads are off
            // or an ad is already showing, which logs FAIL_BY_THRESHOLD_NOW.
            val error = if (!isAppOpenAdAvailable()) StatusShowAds.FAIL_BY_INIT
            else StatusShowAds.FAIL_BY_THRESHOLD_NOW

            logEventTracking(
                VulcanShowAdsResult(
                    adsType = TypeAds.OPEN,
                    status = error,
                )
            )

            if (!continueWhenCountIsMaxRetry
                && adsState.value?.open == TypeLoadAds.LOAD_FAIL
                && openRetryCounter.get() == 1

            ) {
                adsState.value?.open = TypeLoadAds.START
                loadAppOpenAd(onLoadAfterShow)
            }

            onLoadAfterShow?.invoke(false)
            return false
        } else {
            AppUtils.showLog("Open app ads: Will show ad.")
            appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Set the reference to null so isAppOpenAdAvailable() returns false.
                    AppUtils.showLog("Open app ads: onAdDismissedFullScreenContent.")
                    appOpenAd = null
                    appOpenShowing = false
                    // The reload starts before onDismiss runs, and it reports to onLoadAfterShow.
                    loadAppOpenAd(onLoadAfterShow)
                    onDismiss?.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    logEventTracking(
                        VulcanShowAdsResult(
                            adsType = TypeAds.OPEN,
                            status = StatusShowAds.FAIL,
                        )
                    )
                    AppUtils.showLog("Open app ads: onAdFailedToShowFullScreenContent.")
                    // On a show failure, appOpenShowing was never set, so only the ad is dropped
                    // and reloaded.
                    appOpenAd = null
                    loadAppOpenAd(onLoadAfterShow)
                    onLoadAfterShow?.invoke(false)
                    logEventTracking(
                        VulcanAdLoadFailEvent(
                            adsType = TypeAds.OPEN,
                            error = "onAdFailedToShowFullScreenContent ### ${adError.message}",
                            adsUnitId = openAppAdsId.toString()
                        )
                    )
                    onAppOpenAdsShow?.invoke(false)
                    return
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.

                    logEventTracking(
                        VulcanShowAdsResult(
                            adsType = TypeAds.OPEN,
                            status = StatusShowAds.SUCCESS,
                        )
                    )
                    AppUtils.showLog("Open app ads: onAdShowedFullScreenContent.")
                    // Blocks showOpenAppAds until the dismiss clears this flag.
                    appOpenShowing = true
                    onAppOpenAdsShow?.invoke(true)
                }
            }
            appOpenAd?.show(activity)
            return true
        }
    }

    /**
     * Shows the app-open ad now if one is held; otherwise it waits on adsState for the open load
     * to end. Only an AppCompatActivity can wait, and any other activity hears false.
     */
    fun showOpenAppAdsWaitLoadAds(
        activity: Activity,
        onAppOpenAdsShow: ((Boolean) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onLoadAfterShow: ((Boolean) -> Unit)? = null
    ) {

        // Before init, this fails only when there is a callback to tell; with a null callback it
        // goes on.
        if (!(adsState.value?.isMobileAdsInitializeCalled?.get() ?: false) && onLoadAfterShow != null) {
            onLoadAfterShow.invoke(false)
            return
        }

        if (isShowToastWhenInit) {
            showNotificationWaring(context, "show OpenAds Waiting")
        }

        // Restarts loading only when it had stopped for good; a load still retrying is simply
        // waited for.
        if (appOpenAd == null
            && !continueWhenCountIsMaxRetry
            && adsState.value?.open == TypeLoadAds.LOAD_FAIL
            && openRetryCounter.get() == 1
        ) {
            adsState.value?.open = TypeLoadAds.START
            loadAppOpenAd(onLoadAfterShow)
        }

        if (activity is AppCompatActivity) {
            if (appOpenAd != null) {
                showOpenAppAds(activity, onAppOpenAdsShow, onDismiss, onLoadAfterShow)
                return
            }

            // observe delivers the current state at once, so a state already at LOAD_FAIL ends the
            // wait straight away. The observer removes itself on the first end state, and LiveData
            // also drops it when the activity is destroyed.
            adsState.observe(activity, object : Observer<ResultLoadAds> {
                override fun onChanged(t: ResultLoadAds) {
                    if (t.open == TypeLoadAds.LOAD_SUCCESS) {
                        showOpenAppAds(activity, onAppOpenAdsShow, onDismiss, onLoadAfterShow)
                        adsState.removeObserver(this)
                    } else if (t.open == TypeLoadAds.LOAD_FAIL) {
                        onLoadAfterShow?.invoke(false)
                        adsState.removeObserver(this)
                    }
                }
            })
        } else {
            onLoadAfterShow?.invoke(false)
        }
    }

    /**
     * Gathers UMP consent, then calls exactly one of onSuccess or onFailure, after any retries of
     * the info update.
     */
    fun showConsentForm(
        activity: Activity,
        requestEEA: Boolean,
        requestEEAOnly: Boolean,
        isTesting: Boolean,
        hashTestDeviceId: String,
        retryThreshold: Int,
        onFailure: () -> Unit,
        onSuccess: () -> Unit
    ) {

        // The consent request is only made when both flags are set.
        if (!requestEEA || !requestEEAOnly) {
            onSuccess.invoke()
            return
        }

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // Consent that already allows ads skips the update and the form.
        if (consentInformation.canRequestAds()) {
            onSuccess.invoke()
            return
        }
        // Set tag for under age of consent. Here false means users are not under age
        // of consent.
        val paramsBuilder = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
        // Test mode makes UMP act as if the device were in the EEA, for the hashed test device
        // only.
        if (isTesting) {
            paramsBuilder.setConsentDebugSettings(
                ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId(hashTestDeviceId)
                    .build()
            )
        }

        // The success handler shows the form when required. The failure handler calls this method
        // again with retryThreshold − 1.
        consentInformation.requestConsentInfoUpdate(
            activity,
            paramsBuilder.build(),
            ConsentUpdateSuccessHandler(
                consentInformation,
                onSuccess,
                activity,
                onFailure
            ),
            ConsentUpdateFailureHandler(
                retryThreshold,
                this,
                activity,
                isTesting, hashTestDeviceId,
                onFailure,
                onSuccess
            )
        )
    }

    /**
     * True when UMP requires a privacy options entry point, for the current context.
     */
    fun isPrivacyOptionsRequired() =
        UserMessagingPlatform.getConsentInformation(context).privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * PrivacyOptionsDismissHandler reopens the form after an error while numberAutoRequest is
     * above 0, and then calls onFinished.
     */
    fun showPrivacyOptionsForm(activity: Activity, numberAutoRequest: Int, onFinished: () -> Unit) {
        UserMessagingPlatform.showPrivacyOptionsForm(
            activity,
            PrivacyOptionsDismissHandler(numberAutoRequest, this, activity, onFinished)
        )
    }

    /**
     * Loads one banner into adContainer without refresh. It reuses an AdView already in the
     * container, or adds a new one. The result goes to bannerListener;
     * onAddBannerResultAfterLoadAndShow hears only the false outcomes.
     */
    fun setupBannerAds(
        pageName: String,
        adContainer: ViewGroup,
        bannerListener: BannerAdListener? = null,
        bannerExtraTrackingInfo: BannerExtraTrackingInfo = BannerExtraTrackingInfo(),
        onAddBannerResultAfterLoadAndShow: ((Boolean) -> Unit)? = null,
        bannerKey: String? = null,
        extras: Bundle? = null
    ) {

        if (!context.isConnect()) {
            onAddBannerResultAfterLoadAndShow?.invoke(false)
            return
        }

        try {
            if (adContainer.context is AdActivity) {
                onAddBannerResultAfterLoadAndShow?.invoke(false)
                return
            }
        } catch (e: Throwable) {
            e.fillInStackTrace()
        }

        if (isShowToastWhenInit) {
            showNotificationWaring(
                adContainer.context,
                "Ads ${TypeAds.BANNER}, status: ${StatusShowAds.START}, time: $currentTime"
            )
        }

        logEventTracking(
            VulcanShowAdsResult(
                adsType = TypeAds.BANNER,
                status = StatusShowAds.START,
            )
        )

        // bannerKey is looked up only when the map has entries. A key missing from a non-empty map
        // gives "", which stops the call below, rather than falling back to bannerId.
        val id = bannerKey?.takeIf { bannerIdHashMap.isNotEmpty() }?.let {
            bannerIdHashMap[bannerKey.trim()] ?: ""
        } ?: bannerId

        if (id.isNullOrEmpty()) {
            onAddBannerResultAfterLoadAndShow?.invoke(false)
            return
        }

        if (isShowAds) {
            // A first child that is not an AdView ends the call with false.
            val adView = if (adContainer.childCount > 0) {
                try {
                    adContainer.getChildAt(0) as AdView
                } catch (ex: Exception) {
                    AppUtils.handleExecption(ex)
                    null
                }
            } else {
                // A new banner uses the fixed test unit in test mode; otherwise it uses the id
                // chosen above. It is added to the container before it loads.
                AdView(context).apply {
                    adSize = getAdaptiveBannerSize(adContainer)
                    adUnitId = if (isTesting) {
                        "ca-app-pub-3940256099942544/6300978111"
                    } else {
                        id
                    }
                    adContainer.addView(this)
                }
            }
            if (adView == null) {
                onAddBannerResultAfterLoadAndShow?.invoke(false)
                return
            }

            // The banner state is shared by all containers. While any banner load is in flight,
            // this returns with no callback, possibly leaving an AdView in the container.
            if (adsState.value?.banner == TypeLoadAds.LOADING) return
            adsState.value?.banner = TypeLoadAds.LOADING
            adsState.postValue(adsState.value)

            val builder = AdRequest.Builder()
            // This local bannerId is the APS slot, not the field of the same name.
            val bannerId = BaseApplication.instance.amazonAdsConfig?.bannerId
            if (bannerId != null) {
                builder.addNetworkExtrasBundle(
                    APSAdMobCustomEvent::class.java,
                    DTBAdUtil.createAdMobBannerRequestBundle(bannerId, 320, 50)
                )
            }
            // Caller extras travel to the AdMob adapter as network extras.
            if (extras != null)
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            val adRequest = builder.build()
            try {
                adView?.loadAd(adRequest)
            } catch (er: Throwable) {
                er.fillInStackTrace()
            }
            bannerListener?.onRequestBannerAd()
            adView?.adListener = object : AdListener() {
                override fun onAdClicked() {
                    logEventTracking(VulcanAdClickEvent("banner"))
                    counterAdsCallback?.onAdsClick()
                    super.onAdClicked()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    if (isShowToastWhenInit) {
                        showNotificationWaring(
                            adContainer.context,
                            "Ads ${TypeAds.BANNER}, status: ${StatusShowAds.FAIL_BY_LOAD}, time: $currentTime"
                        )
                    }
                    adsState.value?.banner = TypeLoadAds.LOAD_FAIL
                    adsState.postValue(adsState.value)
                    // On a failed load, the container's first child, the AdView, is removed.
                    if (adContainer.childCount > 0) {
                        adContainer.removeViewAt(0)
                    }
                    logEventTracking(
                        VulcanAdLoadFailEvent(
                            adsType = TypeAds.BANNER,
                            error = loadAdError.message,
                            adsUnitId = id
                        )
                    )
                    onAddBannerResultAfterLoadAndShow?.invoke(false)
                    bannerListener?.onBannerAdLoaded(false)
                }

                override fun onAdImpression() {
                    if (isShowToastWhenInit) {
                        showNotificationWaring(
                            adContainer.context,
                            "Ads ${TypeAds.BANNER}, status: ${StatusShowAds.SUCCESS}, time: $currentTime"
                        )
                    }
                    logEventTracking(
                        VulcanShowAdsResult(
                            adsType = TypeAds.BANNER,
                            status = StatusShowAds.SUCCESS,
                        )
                    )
                    logEventTracking(
                        AdBannerImpression(
                            pageName = pageName,
                            extraInfo = bannerExtraTrackingInfo.impressionExtraTrackingInfo
                        )
                    )
                    bannerListener?.onBannerAdImpression()
                }

                override fun onAdLoaded() {
                    bannerListener?.onBannerAdLoaded(true)
                    adsState.value?.banner = TypeLoadAds.LOAD_SUCCESS
                    adsState.postValue(adsState.value)
                }

                override fun onAdOpened() {
                    logEventTracking(
                        AdBannerClick(
                            pageName = pageName,
                            extraInfo = bannerExtraTrackingInfo.clickExtraTrackingInfo
                        )
                    )
                    bannerListener?.onBannerAdOpen()
                }
            }

            // One-off banners report revenue to bannerRevenueAltKind; the refresh task uses
            // bannerRevenueKind.
            adView?.onPaidEventListener = MediaExtractorFactory.bannerRevenueAltKind
        } else {
            // With ads off, an existing banner is removed and the caller hears false. An empty
            // container gets no callback.
            if (adContainer.childCount > 0) {
                adContainer.removeViewAt(0)
                onAddBannerResultAfterLoadAndShow?.invoke(false)
            }
        }
    }

    /**
     * Pushes adContainer onto the container stack and makes sure the refresh timer runs. It is the
     * timer's BannerRefreshTask that loads the banner into the top container every refreshTime ms.
     */
    fun setupBannerAdsWithAutoRefresh(
        pageName: String,
        adContainer: ViewGroup,
        refreshTime: Long,
        bannerListener: BannerAdListener? = null,
        bannerExtraTrackingInfo: BannerExtraTrackingInfo = BannerExtraTrackingInfo(),
        bannerKey: String? = null,
        onAddBannerResultAfterLoadAndShow: ((Boolean) -> Unit)? = null,
        extras: Bundle? = null,
        failedRefreshTime: Int = 2,
        listenBannerFailByReload: ((Int) -> Unit)? = null
    ) {

        if (!context.isConnect()) {
            onAddBannerResultAfterLoadAndShow?.invoke(false)
            return
        }

        try {
            if (adContainer.context is AdActivity) {
                onAddBannerResultAfterLoadAndShow?.invoke(false)
                return
            }
        } catch (e: Throwable) {
            e.fillInStackTrace()
        }

        logEventTracking(
            VulcanShowAdsResult(
                adsType = TypeAds.BANNER,
                status = StatusShowAds.START,
            )
        )

        val id =
            bannerKey?.takeIf { bannerIdHashMap.isNotEmpty() }?.let { key -> bannerIdHashMap[key.trim()] ?: "" }
                ?: bannerId

        if (id.isNullOrEmpty()) {
            onAddBannerResultAfterLoadAndShow?.invoke(false)
            return
        }

        if (isShowAds) {
            containerStack.push(adContainer)
            // The first call creates the one timer, which keeps this call's listener, page, id and
            // extras for its whole life. refreshTime must be positive, or Timer throws.
            if (refreshTimer == null) {
                refreshTimer = Timer()
                refreshTimer?.scheduleAtFixedRate(
                    BannerRefreshTask(
                        adsManager = this,
                        impressCallback = bannerListener,
                        pageName = pageName,
                        bannerId = id,
                        bannerExtraTrackingInfo = bannerExtraTrackingInfo,
                        extras = extras,
                        failedRefreshTime = failedRefreshTime,
                        listenBannerFailByReload = listenBannerFailByReload
                    ),
                    0,
                    refreshTime
                )
            } else {
                // With a timer already running, the pushed container gets the existing AdView at
                // once and waits for the next tick to reload.
                reloadBanner(bannerListener)
            }
        } else {
            if (adContainer.childCount > 0) {
                adContainer.removeViewAt(0)
                onAddBannerResultAfterLoadAndShow?.invoke(false)
            }
        }
    }

    /**
     * Posts a silent debug notification titled "Test Ads" whose tap fires NotificationReceiver.
     * Every show and load step calls it when isShowToastWhenInit is on.
     */
    fun showNotificationWaring(
        context: Context,
        content: String
    ) {
        val intent = Intent(context, NotificationReceiver::class.java)
        // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
        // there; older versions get FLAG_ONE_SHOT instead.
        val pendingIntent = PendingIntent.getBroadcast(
            /* context = */ context,
            /* requestCode = */ 0,
            /* intent = */ intent,
            /* flags = */ if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_ONE_SHOT
        )

        val channelId = "notification"
        val builder = NotificationCompat
            .Builder(context, channelId)
            .setSmallIcon(android.R.drawable.ic_dialog_alert)
            .setContentIntent(pendingIntent)
            .setContentTitle("Test Ads")
            .setContentText(content)
            .setAutoCancel(true)
            .setSilent(true)

        val style = NotificationCompat
            .BigTextStyle(builder)
            .bigText(content)
        builder.setStyle(style)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager

        // Channels are needed from Android 8. Creating an existing channel again does not change
        // its importance.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.setSound(null, null)
            notificationChannel.enableVibration(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Random ids in 0..999 mean earlier notifications usually stay in the list; a repeated id
        // replaces the older one.
        notificationManager.notify(Random().nextInt(1000), builder.build())
    }
}

/** Turns on test mode and initializes ads when the id is in the test device list. */
class TestDeviceCheck(
    private val testDeviceIds: List<String>,
    private val adsManager: AdsManager,
    private val onFinish: (Boolean) -> Unit
) : (String) -> Unit {
    /**
     * Matches the id only as all-lowercase or all-uppercase text, so mixed-case list entries never
     * match. A match enables test mode and runs init; no match calls nothing, onFinish included.
     */
    override fun invoke(id: String) {
        if (!testDeviceIds.contains(id.lowercase()) && !testDeviceIds.contains(id.uppercase())) {
            return
        }
        adsManager.setTesting(true)
        adsManager.init(callback = onFinish)
    }
}

/** Failure listener that ignores the error. */
object IgnoreFailureListener : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}

/**
 * The subclass keeps the generic List<String> type at runtime for Gson.
 */
class TestDeviceListType : TypeToken<List<String>>()

/**
 * Adapts loadRewardedAd with a fixed callback to a plain () -> Unit.
 */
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

/**
 * One instance is attached to each loaded interstitial. The UI events go to whatever
 * interstitialAdCallback showInterstitialAd set, and the reloads report to adsCallBack.
 */
class InterstitialFullScreenCallback(
    private val adsManager: AdsManager,
    private val adsCallBack: ((Boolean) -> Unit)?
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        logEventTracking(VulcanAdClickEvent("interstitial"))
        adsManager.counterAdsCallback?.onAdsClick()
        super.onAdClicked()
    }

    /**
     * mInterstitialAd was already cleared when the ad showed, so this reload really loads instead
     * of answering true at once.
     */
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        "On InterstitialAds closed".showLog()
        adsManager.interstitialAdCallback?.onClosed()
        adsManager.loadInterstitialAd(adsCallBack)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        "Failed to show interstitial ads".showLog()
        logEventTracking(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.FAIL))
        // Clearing the ad is needed before the reload; a held ad would make loadInterstitialAd
        // answer true without loading.
        adsManager.mInterstitialAd = null
        adsManager.loadInterstitialAd(adsCallBack)
        logEventTracking(
            VulcanAdLoadFailEvent(
                adsType = TypeAds.INTER,
                error = "onAdFailedToShowFullScreenContent ### ${adError.message}",
                adsUnitId = adsManager.interstitialUnitId
            )
        )
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        logEventTracking(VulcanShowAdsResult(TypeAds.INTER, StatusShowAds.SUCCESS))
        "On InterstitialAds showed".showLog()
        adsManager.interstitialAdCallback?.onImpression()
        // Cleared as soon as the ad shows. showInterstitialAd reports FAIL_BY_INIT until the
        // reload started on dismiss succeeds.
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

/**
 * Attached per show by showAdsRewards. It clears rewardedAd and reloads both after a show and
 * after a show failure.
 */
class RewardFullScreenCallback(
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
        // The caller hears false for the show. The reload below uses the same callback, which
        // later hears the load result as well.
        adsCallBack?.invoke(false)
        "OnRewardedAds Failed to show".showLog()
        logEventTracking(
            VulcanAdLoadFailEvent(
                adsType = TypeAds.REWARD,
                error = "onAdFailedToShowFullScreenContent ### ${adError.message}",
                adsUnitId = adsManager.rewardAdsId.toString()
            )
        )
        adsManager.rewardedAd = null
        adsManager.loadRewardedAd(adsCallBack)
    }

    override fun onAdShowedFullScreenContent() {
        logEventTracking(VulcanShowAdsResult(TypeAds.REWARD, StatusShowAds.SUCCESS))
        super.onAdShowedFullScreenContent()
        "OnRewardedAds showed".showLog()
        // Unlike the interstitial, the rewarded reload starts as soon as the ad appears, not on
        // dismiss.
        adsManager.rewardedAd = null
        adsManager.loadRewardedAd(adsCallBack)
    }
}

/** Wraps an interstitial callback to track impressions and the last show time. */
class InterstitialShowCallback(
    private val isMeetEventConfigConditions: Boolean,
    private val adsController: AdsManager,
    private val callback: InterstitialAdCallback?,
    private val adsEvent: String,
    private val impressionExtraTrackingInfo: Map<String, String>
) : InterstitialAdCallback {
    /**
     * The close time is recorded only when the trigger-time condition held, so shows caused by
     * count alone do not restart the trigger-time wait.
     */
    override fun onClosed() {
        if (isMeetEventConfigConditions) {
            adsController.setLastShowTime(System.currentTimeMillis())
        }
        callback?.onClosed()
    }

    override fun onImpression() {
        logEventTracking(AdInterstitialImpression(adsEvent, impressionExtraTrackingInfo))
        callback?.onImpression()
    }
}

/**
 * Puts the banner the refresh timer last loaded (lastBannerView) into the top container, in place
 * of what it holds, when the screens change; with no banner yet it reports none loaded.
 */
class BannerAttachTask(
    private val container: ViewGroup,
    private val adsManager: AdsManager,
    private val bannerListener: BannerAdListener?
) : Runnable {
    /**
     * Only the argument order differs from the primary constructor.
     */
    constructor(adsManager: AdsManager, container: ViewGroup, bannerListener: BannerAdListener?) :
        this(container, adsManager, bannerListener)

    override fun run() {
        val banner = adsManager.lastBannerView
        if (banner == null) {
            bannerListener?.onBannerAdLoaded(false)
            return
        }
        (banner.parent as? ViewGroup)?.removeView(banner)
        container.removeAllViews()
        container.addView(banner)
        bannerListener?.onBannerAdLoaded(true)
    }
}

/**
 * The refresh timer's task: on the main thread it loads a new banner request into the banner of
 * the top container (creating it the first time), reporting to the listener of the call that
 * started the timer; after failedRefreshTime failed loads in a row it tells
 * listenBannerFailByReload how many.
 */
class BannerRefreshTask(
    private val adsManager: AdsManager,
    private val impressCallback: BannerAdListener?,
    private val pageName: String,
    private val bannerId: String,
    private val bannerExtraTrackingInfo: BannerExtraTrackingInfo,
    private val extras: Bundle?,
    private val failedRefreshTime: Int,
    private val listenBannerFailByReload: ((Int) -> Unit)?
) : java.util.TimerTask() {
    /**
     * Counts failed loads in a row; a successful load sets it back to 0.
     */
    private var failures = 0

    /**
     * Timer runs on its own thread, so all view work is posted to the main looper.
     */
    override fun run() {
        Handler(Looper.getMainLooper()).post { refresh() }
    }

    private fun refresh() {
        // The check runs at each tick, so turning ads off or popping the last container skips
        // ticks without stopping the timer.
        if (!adsManager.isShowAds || adsManager.containerStack.isEmpty()) return
        val container = adsManager.containerStack.peek()
        // Created once and kept in lastBannerView, so every container shares one AdView; its size
        // comes from the container present at creation.
        val adView = adsManager.lastBannerView ?: AdView(adsManager.context).apply {
            adSize = adsManager.getAdaptiveBannerSize(container)
            adUnitId = bannerId
            adsManager.lastBannerView = this
        }
        if (adView.parent !== container) {
            (adView.parent as? ViewGroup)?.removeView(adView)
            container.removeAllViews()
            container.addView(adView)
        }
        // The listener is replaced at each tick, but failures lives in the task, so the count
        // carries across ticks.
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                logEventTracking(VulcanAdClickEvent("banner"))
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                failures++
                logEventTracking(VulcanAdLoadFailEvent(adsType = TypeAds.BANNER, error = loadAdError.message, adsUnitId = bannerId))
                impressCallback?.onBannerAdLoaded(false)
                // With failedRefreshTime 2, the first failure stays quiet, the second calls the
                // listener with 2 and the third with 3, until a load succeeds.
                if (failures >= failedRefreshTime) listenBannerFailByReload?.invoke(failures)
            }

            override fun onAdImpression() {
                logEventTracking(VulcanShowAdsResult(adsType = TypeAds.BANNER, status = StatusShowAds.SUCCESS))
                logEventTracking(AdBannerImpression(pageName = pageName, extraInfo = bannerExtraTrackingInfo.impressionExtraTrackingInfo))
                impressCallback?.onBannerAdImpression()
            }

            override fun onAdLoaded() {
                failures = 0
                impressCallback?.onBannerAdLoaded(true)
            }

            override fun onAdOpened() {
                logEventTracking(AdBannerClick(pageName = pageName, extraInfo = bannerExtraTrackingInfo.clickExtraTrackingInfo))
                impressCallback?.onBannerAdOpen()
            }
        }
        adView.onPaidEventListener = MediaExtractorFactory.bannerRevenueKind
        val builder = AdRequest.Builder()
        // Unlike setupBannerAds, no APS bid is attached here, only the caller's extras.
        if (extras != null) builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        impressCallback?.onRequestBannerAd()
        adView.loadAd(builder.build())
    }
}

/** The consent information is up to date: the form is shown when required; consent lets ads run. */
class ConsentUpdateSuccessHandler(
    private val consentInformation: ConsentInformation,
    private val onSuccess: () -> Unit,
    private val activity: Activity,
    private val onFailure: () -> Unit
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        // A form error is only logged; in every case the outcome depends on canRequestAds after
        // the form step.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
            formError?.let { AppUtils.showLog("Consent form: ${it.message}") }
            if (consentInformation.canRequestAds()) onSuccess() else onFailure()
        }
    }
}

/** The consent information could not be updated: asks again up to retryThreshold times, then fails. */
class ConsentUpdateFailureHandler(
    private val retryThreshold: Int,
    private val adsManager: AdsManager,
    private val activity: Activity,
    private val isTesting: Boolean,
    private val hashTestDeviceId: String,
    private val onFailure: () -> Unit,
    private val onSuccess: () -> Unit
) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: com.google.android.ump.FormError) {
        AppUtils.showLog("Consent info: ${formError.message}")
        // The call passes both flags as true to get past the flag check. Starting from 2, up to
        // three requests are made (2, 1, 0) before onFailure.
        if (retryThreshold > 0) {
            adsManager.showConsentForm(activity, true, true, isTesting, hashTestDeviceId, retryThreshold - 1, onFailure, onSuccess)
        } else {
            onFailure()
        }
    }
}

/** The privacy options form closed: on an error it is shown again up to numberAutoRequest times. */
class PrivacyOptionsDismissHandler(
    private val numberAutoRequest: Int,
    private val adsManager: AdsManager,
    private val activity: Activity,
    private val onFinished: () -> Unit
) : com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: com.google.android.ump.FormError?) {
        // A numberAutoRequest of 1 allows at most two showings when the first ends in an error.
        if (formError != null && numberAutoRequest > 0) {
            adsManager.showPrivacyOptionsForm(activity, numberAutoRequest - 1, onFinished)
        } else {
            onFinished()
        }
    }
}

/**
 * The ads front the screens use (also AdsManagerWrapper): it wraps the one AdsManager (wrappee)
 * and shows nothing while showAds is off, which the screens set to !purchased.
 */
class AdsManager2(@get:JvmName("wrappee") val wrappee: AdsManager) {
    /**
     * Read once at construction; updateBannerAdConfig re-reads it.
     */
    private var bannerConfig = RemoteConfig.parseLoadBannerAdConfig()

    /** Whether ads show: off for a premium user or without consent. */
    var showAds: Boolean
        get() = wrappee.isShowAds
        /**
         * The setter gets another JVM name, because setShowAds would clash with the setShowAds
         * function below.
         */
        @JvmName("updateShowAds") set(value) {
            wrappee.isShowAds = value
        }

    /**
     * The property getter is named wrappee() on the JVM so that it does not clash with this
     * function.
     */
    fun getWrappee(): AdsManager = wrappee

    fun setShowAds(show: Boolean) {
        showAds = show
    }

    /** Initialises the ads SDK and preloads the interstitial and rewarded ads (and the open-app ad when asyncAdLoad). */
    fun init(asyncAdLoad: Boolean, testMode: Boolean) {
        // setTesting must come before init so that the loads init starts use the test units.
        wrappee.setTesting(testMode)
        // The open-app ad loads here only with asyncAdLoad. Otherwise showOpenAppAdsWaitLoadAds
        // starts its load on demand.
        wrappee.init(initInterstitial = true, initOpen = asyncAdLoad, initReward = true)
    }

    /** The banner settings of remote config (LOAD_BANNER_AD_CONFIG), read again after a fetch. */
    fun updateBannerAdConfig() {
        bannerConfig = RemoteConfig.parseLoadBannerAdConfig()
    }

    fun setupContext(context: Context) = wrappee.setupContext(context)

    fun setupAmazon(context: Context, apsId: String) = wrappee.setupAmazon(context, apsId)

    /**
     * Shows an interstitial when eventType's count (interstitial thresholds of the current config
     * slot) or its trigger time says so; true when one was shown.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showInterstitialAd(activity: Activity, eventType: String, scheduleNotiType: ScheduleNotiType?, isSingleAdsId: Boolean): Boolean =
        showAds && wrappee.showInterstitialAd(activity, eventType)

    /** A banner in container, refreshed every LOAD_BANNER_AD_CONFIG time when enabled. */
    fun setupBannerAds(container: ViewGroup, pageName: String) {
        // Auto refresh needs enable true and a positive time, which is used as the Timer period in
        // ms. Otherwise a one-off banner is loaded. maxRetry becomes failedRefreshTime, 2 when it
        // is missing.
        val time = bannerConfig.time ?: 0L
        if (bannerConfig.enable == true && time > 0) {
            wrappee.setupBannerAdsWithAutoRefresh(pageName, container, time, failedRefreshTime = bannerConfig.maxRetry ?: 2)
        } else {
            wrappee.setupBannerAds(pageName, container)
        }
    }

    /**
     * Asks for consent where required; onConsentObtained once ads may be requested,
     * failedToRequestConsentAction when consent could not be gathered.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showConsentForm(
        activity: Activity,
        showConsentForm: Boolean,
        SHOW_ADS: Boolean,
        TESTING_ADS: Boolean,
        myDeviceHashedId: String,
        debugAddGeography: Int,
        failedToRequestConsentAction: () -> Unit,
        onConsentObtained: () -> Unit
    ) {
        // The two flags reach the manager as requestEEA and requestEEAOnly, so consent is asked
        // only when both are true. debugAddGeography is ignored, and CONSENT_RETRIES sets the
        // retry count.
        wrappee.showConsentForm(activity, showConsentForm, SHOW_ADS, TESTING_ADS, myDeviceHashedId, CONSENT_RETRIES,
            failedToRequestConsentAction, onConsentObtained)
    }

    fun isPrivacyOptionsRequired(): Boolean = wrappee.isPrivacyOptionsRequired()

    fun showPrivacyOptionsForm(activity: Activity, numberAutoRequest: Int, onFinished: () -> Unit) =
        wrappee.showPrivacyOptionsForm(activity, numberAutoRequest, onFinished)

    /**
     * The open-app ad of a cold start (RemoteConfig.isOpenAdColdStart): shown once it has loaded,
     * then onAdDismissed; onAdNotAvailable when ads are off or no ad can be had. Exactly one of
     * the two is called, after the ads initialisation already asked for has run.
     */
    fun showOpenAppAdsWaitLoadAds(activity: Activity, onAdDismissed: () -> Unit, onAdNotAvailable: () -> Unit) {
        // Several paths below can report unavailability (the load result, a show failure, a failed
        // wait). The done flag makes sure the caller hears only the first outcome.
        var done = false
        val finish = { action: () -> Unit ->
            if (!done) {
                done = true
                action()
            }
        }
        if (!showAds || !RemoteConfig.isOpenAdColdStart) {
            finish(onAdNotAvailable)
            return
        }
        // Posted to the main looper, because observing adsState, and the setValue calls in
        // loadAppOpenAd, need the main thread.
        Handler(Looper.getMainLooper()).post {
            // The explicit load gives the wait something to wait for. With an ad already held it
            // answers true and nothing happens; before init it answers false, which ends the call.
            wrappee.loadAppOpenAd { loaded -> if (!loaded) finish(onAdNotAvailable) }
            wrappee.showOpenAppAdsWaitLoadAds(activity,
                onAppOpenAdsShow = { shown -> if (!shown) finish(onAdNotAvailable) },
                onDismiss = { finish(onAdDismissed) },
                onLoadAfterShow = { loaded -> if (!loaded) finish(onAdNotAvailable) })
        }
    }

    companion object {
        private const val CONSENT_RETRIES = 2
    }
}

/** Provides the one AdsManager, with the ad units of the shipped remote config. */
@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
object AdsManagerModule {
    /**
     * A singleton, so every screen shares one set of loaded ads, counters and banner timer. The
     * ids are the second values of the RemoteConfig pairs, read once when Hilt first builds it.
     */
    @JvmStatic
    @dagger.Provides
    @javax.inject.Singleton
    fun provideAdsManager(app: android.app.Application): AdsManager = AdsManager(
        context = app,
        isShowAds = Settings.SHOW_ADS,
        isTesting = Settings.TESTING_ADS,
        interstitialUnitId = RemoteConfig.ADS_INTERSTITIAL_ID.second.toString(),
        bannerId = RemoteConfig.ADS_BANNER_ID.second.toString(),
        rewardAdsId = RemoteConfig.ADS_REWARDS_ID.second.toString(),
        openAppAdsId = RemoteConfig.ADS_APP_OPEN_ID.second.toString()
    )
}
