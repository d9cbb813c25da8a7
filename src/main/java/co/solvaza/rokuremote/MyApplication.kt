/*
 * Application entry point that wires the injected managers together and turns remote config values
 * into their settings. On start it registers itself for activity lifecycle callbacks and gives
 * each secondary process its own WebView data directory. It then lets the superclass run and calls
 * assignRemoteConfig, which picks config variants from JSON arrays by the stored schedule
 * notification type. remoteConfigFetched repeats that selection and also pushes ad unit ids,
 * rating thresholds, one-time re-engagement notifications and interstitial trigger times into
 * their managers. The lifecycle callbacks count started activities to detect when the app goes to
 * the background, and show an app-open ad on the next resume.
 */
package co.solvaza.rokuremote

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Configuration
import co.solvaza.library.objects.AmazonData
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.SdkSignatureModel
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.management.QuotaInfo2
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import co.solvaza.rokuremote.objects.Resolution
import co.solvaza.rokuremote.objects.ScheduleNotiType
import co.solvaza.rokuremote.objects.ScheduleNotification
import co.solvaza.rokuremote.views.LauncherActivityView
import java.util.Calendar
import javax.inject.Inject
import unnamed.AdjustEventConfig
import unnamed.AdsManager
import unnamed.AdsManager2
import unnamed.AppHolder
import unnamed.BillingManager
import unnamed.ClientRatingManager
import io.reactivex.plugins.RxJavaPlugins as ErrorHandlerPlugins
import unnamed.InstallReferrerTracker
import unnamed.InstanceRegistry
import unnamed.OpenAdManager
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.Settings
import unnamed.convert
import unnamed.createScheduleNotification
import unnamed.defaultZero
import unnamed.getGsonInstance
import unnamed.getOrEmpty
import unnamed.getSafeJsonArray
import unnamed.handleExecption
import unnamed.jsonToSafeMap
import unnamed.mapToList
import unnamed.showLog

@Suppress("KotlinConstantConditions")
class MyApplication : Hilt_MyApplication(), Configuration.Provider,
    Application.ActivityLifecycleCallbacks {
    @Inject
    lateinit var mySharePreference: MySharePreference

    @Inject
    lateinit var appManager: RemoteConfig2

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var rokuAdsManager: AdsManager2

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var ratingManager: ClientRatingManager

    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var referManager: InstallReferrerTracker

    /**
     * Number of activities started but not yet stopped; reaching zero in onActivityStopped marks
     * the app as backgrounded.
     */
    private var activityCount2 = 0

    @Inject
    lateinit var openAdManager: OpenAdManager

    override fun applyTestVersion() = Settings.APPLY_TEST_VERSION

    override fun allowLoggingEventTracking(): Boolean {
        return Settings.LOG_EVENT_TRACKING
    }

    override fun baseAdsManager(): AdsManager {
        return adsManager
    }

    override fun getPublicKeyOfGoogle(): String {
        return getString(R.string.publich_key_gg)
    }

    override fun getJsonVerifyPurchase(): Int {
        return R.raw.new_secret
    }

    /**
     * Picks the IAP item variant from IAP_ITEM_CONFIG the same way assignRemoteConfig does, stores
     * it on appManager as a side effect and returns it as a String.
     */
    override fun getIapItemJsonConfig(): String {
        val remoteConfig = RemoteConfig.IAP_ITEM_CONFIG
        val jsonDirect = getSafeJsonArray(remoteConfig.second.toString())
        val result = mySharePreference.getScheduleNotiType()
        // The schedule type selects index 0, 1 or 2 of the array; for any other type,
        // iapItemConfigs keeps whatever value it already had.
        when (result) {
            ScheduleNotiType.None -> {
                appManager.iapItemConfigs = jsonDirect.getOrEmpty(0)
            }

            ScheduleNotiType.First -> {
                appManager.iapItemConfigs = jsonDirect.getOrEmpty(1)
            }

            ScheduleNotiType.Second -> {
                appManager.iapItemConfigs = jsonDirect.getOrEmpty(2)
            }

            else -> {

            }
        }

        return appManager.iapItemConfigs.convert() as String
    }

    /**
     * Returns the store variant chosen by the last assignRemoteConfig call, so the value follows
     * the schedule type stored at that time.
     */
    override fun getDirectStoreJsonConfig(): String? {
        return appManager.storeConfigs.convert() as String?
    }

    override fun getBillingManager(): BillingManager {
        return billingClientManager
    }

    override fun onCreate() {
        registerActivityLifecycleCallbacks(this)
        // From Android 9, processes may not share one WebView data directory. Any process whose
        // name differs from the package name gets a suffix, and this has to happen before a
        // WebView is created in that process.
        if (Build.VERSION.SDK_INT >= 28) {
            val processName: String = Application.getProcessName()
            val defaultSuffix = packageName
            if (defaultSuffix != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // With Hilt, the @Inject fields are filled in during super.onCreate(), so nothing below
        // that uses them may move above this call.
        super.onCreate()

        AppHolder.init(this)

        // Applies the config values available at startup right away; remoteConfigFetched calls
        // this again later.
        assignRemoteConfig()

        RokuDiscoveryManager.getInstance(this)

        InstanceRegistry.initInstance(this, LauncherActivityView::class.java, R.mipmap.ic_launcher)
        // RxJava errors that cannot be delivered to a subscriber go to ExceptionLogger instead of
        // the thread's uncaught-exception handler, which would crash the app.
        ErrorHandlerPlugins.setErrorHandler(ExceptionLogger)
    }

    override fun getSdkSignatureModel(): SdkSignatureModel {
        return SdkSignatureModel(1L, 1951622962L, 1239363439L, 1616178025L, 215855781L)
    }

    override fun getRemoteConfigList(): List<MyPair<String, Any>> = listOf(
        RemoteConfig.STORE_CONFIG,
        RemoteConfig.OPEN_DS_AT_LAUNCH,
        RemoteConfig.IAP_ITEM_CONFIG,
        RemoteConfig.DIRECT_STORE_ONE_BUTTON_PRICE_TEXT_VIEW,
        RemoteConfig.DIRECT_STORE_BENEFIT_LIST,
        RemoteConfig.OPEN_DS_AFTER_CONNECTED,
        RemoteConfig.SUBSCRIPTION_TERMS,
        RemoteConfig.TIME_TO_SHOW_CLOSE_DS_BUTTON,
        RemoteConfig.TIME_TO_SHOW_CLOSE_DS_TEXT,
        RemoteConfig.ADS_BANNER_ID,
        RemoteConfig.ADS_INTERSTITIAL_ID,
        RemoteConfig.ADS_REWARDS_ID,
        RemoteConfig.ADS_APP_OPEN_ID,
        RemoteConfig.INTERSTITIAL_THRESHOLD,
        RemoteConfig.ADS_REWARDS_QUOTA_RESET,
        RemoteConfig.USE_ADS_REWARDS_TO_RESET_QUOTA_LIMIT,
        RemoteConfig.QUOTA_LIMIT,
        RemoteConfig.USER_SEGMENT_NAME,
        RemoteConfig.RATING_THRESHOLD,
        RemoteConfig.TUTORIAL_TEXT,
        RemoteConfig.AUTO_UPDATE_ROKU_STATUS,
        RemoteConfig.ROKU_STATUS_UPDATE_INTERVAL,
        RemoteConfig.SCHEDULE_REENGAGEMENT_NOTIFICATION,
        RemoteConfig.DISCOUNT_PERCENT,
        RemoteConfig.ONBOARD_STORE_CONFIG,
        RemoteConfig.IS_SINGLE_INTER_AD_MODE,
        RemoteConfig.MULTI_INTERSTITIAL_ID_THRESHOLD,
        RemoteConfig.ENABLE_ADS_BANNER_ONBOARDING,
        RemoteConfig.ENABLE_ADS_INTER_ONBOARDING,
        RemoteConfig.IS_FREE_USER,
        RemoteConfig.IS_XMAS,
        RemoteConfig.CAST_CONFIG,
        RemoteConfig.BANH_XEO_THRESHOLD,
        RemoteConfig.SHOW_PREVIEW_STORE,
        RemoteConfig.INTERSTITIAL_TRIGGER_TIME,
        RemoteConfig.OPEN_AD_COLD_START,
        RemoteConfig.OPEN_AD_RESUME,
        RemoteConfig.ENABLE_OPEN_AD,
        RemoteConfig.AMAZON_CONFIGS,
        RemoteConfig.ADMOB_CONFIGS,
        RemoteConfig.LOAD_BANNER_AD_CONFIG
    )

    override fun getReferrerManager(): InstallReferrerTracker {
        return referManager
    }

    /**
     * Parses the AMAZON_CONFIGS value as a JSON string; a null value is passed straight to
     * AmazonData.readJson.
     */
    override fun getAmazonAdsConfig(): AmazonData {
        return AmazonData.readJson(RemoteConfig.AMAZON_CONFIGS.second.convert() as String?)
    }

    override fun getEventAdjust(): AdjustEventConfig {
        return AdjustEventConfig(R.raw.adjust_events)
    }

    override fun getTokenAdjust(): String {
        return Settings.ADJUST_TOKEN
    }

    override fun remoteConfigFetched(
        isActivatedSuccess: Boolean,
        isExperiment: Boolean,
        isAnyNewConfig: Boolean
    ) {
        rokuAdsManager.updateBannerAdConfig()
        // Re-selects every variant from the newly fetched arrays before the ad, rating and
        // notification settings below are applied.
        assignRemoteConfig()

        // The AdMob config may be null. In that case the retry settings keep their current values,
        // and isShowAds falls back to Settings.SHOW_ADS.
        val admobConfig = RemoteConfig.getAdmobConfig()

        adsManager.apply {
            interstitialUnitId = RemoteConfig.ADS_INTERSTITIAL_ID.second.convert() as String
            bannerId = RemoteConfig.ADS_BANNER_ID.second.convert() as String?
            rewardAdsId = RemoteConfig.ADS_REWARDS_ID.second.convert() as String?
            openAppAdsId = RemoteConfig.ADS_APP_OPEN_ID.second.convert() as String?

            admobConfig?.let {
                baseDelayMillis = it.baseTime
                maxRetry = it.maxRetry
                continueWhenCountIsMaxRetry = it.isRetryForever
                isShowToastWhenInit = it.isShowToastWhenInit
            }
            // Ads stay off for a purchased app whatever the config says. Otherwise, for example,
            // isEnableAds false turns them off even when Settings.SHOW_ADS is true.
            isShowAds = (!billingClientManager.isAppPurchased()) && (admobConfig?.isEnableAds ?: Settings.SHOW_ADS)
        }

        val rating = RemoteConfig.RATING_THRESHOLD.second.convert() as String?
        val jsonItem = jsonToSafeMap(rating)
        // Each key of the RATING_THRESHOLD JSON object maps to its integer value, so {"k":3} gives
        // k to 3. A value that cannot be read as an int makes asInt throw.
        ratingManager.updateRatingList(jsonItem.map {
            it.key to it.value.asInt
        }.toMap())

        // The flag is stored only after every notification is scheduled, so later fetches skip
        // this block, while an exception before that point leaves it to run again on the next
        // fetch.
        if (!mySharePreference.isScheduleSetup()) {
            val json = RemoteConfig.SCHEDULE_REENGAGEMENT_NOTIFICATION.second.toString()
            // ScheduleNotificationListType carries the generic list type Gson needs; null entries
            // in the array are dropped.
            val itemList: List<ScheduleNotification> =
                getGsonInstance().fromJson<List<ScheduleNotification?>>(
                    json,
                    ScheduleNotificationListType().type
                ).filterNotNull()
            val first = itemList.firstOrNull()
            val calendar = Calendar.getInstance()
            // setDateSecondNoti receives now plus the first item's afterDay, in milliseconds. For
            // example, afterDay 3 stores the time three days from now; with no items, the null
            // value goes through defaultZero.
            calendar.add(Calendar.DAY_OF_MONTH, first?.afterDay.defaultZero())
            mySharePreference.setDateSecondNoti(calendar.time.time)
            itemList.forEach {
                // Each item schedules its own notification through its type, with its own day
                // offset, title and content.
                it.type.createScheduleNotification(
                    this,
                    it.afterDay,
                    it.title,
                    it.content
                )
            }

            mySharePreference.setScheduleSetup(true)
        }

        // The trigger times are parsed from their string form and handed to adsManager on every
        // fetch, not just the first.
        val adsTriggerTime =
            RemoteConfig.parseInterAdsTriggerTimeData(RemoteConfig.INTERSTITIAL_TRIGGER_TIME.second.toString())
        adsManager.updateInterstitialAdsTriggerTime(adsTriggerTime)
    }

    override fun getRemoteConfigDefault(): Int? {
        return R.xml.remote_config_defaults
    }

    /**
     * Selects one variant from each JSON-array config by schedule type and pushes the results into
     * the appManager, billing, quota and ads managers. It runs at startup and again after every
     * remote config fetch.
     */
    fun assignRemoteConfig() {
        // Each of these configs is a JSON array of variants, one per schedule type.
        val jsonDirect = getSafeJsonArray(RemoteConfig.STORE_CONFIG.second.toString())
        val subJsonConfig = getSafeJsonArray(RemoteConfig.IAP_ITEM_CONFIG.second.toString())
        val quotaConfig = getSafeJsonArray(RemoteConfig.QUOTA_LIMIT.second.toString())
        val inter = getSafeJsonArray(RemoteConfig.INTERSTITIAL_THRESHOLD.second.toString())
        val reset =
            getSafeJsonArray(RemoteConfig.ADS_REWARDS_QUOTA_RESET.second.toString())
        val interWithId =
            getSafeJsonArray(RemoteConfig.MULTI_INTERSTITIAL_ID_THRESHOLD.second.toString())

        // None takes index 0, First index 1 and Second index 2. For example, with type First a
        // QUOTA_LIMIT of [A, B, C] yields B; any other type leaves all six fields as they were.
        val result = mySharePreference.getScheduleNotiType()
        when (result) {
            ScheduleNotiType.None -> {
                appManager.apply {
                    storeConfigs = jsonDirect.getOrEmpty(0)
                    iapItemConfigs = subJsonConfig.getOrEmpty(0)
                    quota_limit = quotaConfig.getOrEmpty(0)
                    interstitial_threshold = inter.getOrEmpty(0)
                    ads_rewards_quota_reset = reset.getOrEmpty(0)
                    setMulti_interstitial_threshold(interWithId.getOrEmpty(0))
                }
            }

            ScheduleNotiType.First -> {
                appManager.apply {
                    storeConfigs = jsonDirect.getOrEmpty(1)
                    iapItemConfigs = subJsonConfig.getOrEmpty(1)
                    quota_limit = quotaConfig.getOrEmpty(1)
                    interstitial_threshold = inter.getOrEmpty(1)
                    ads_rewards_quota_reset = reset.getOrEmpty(1)
                    setMulti_interstitial_threshold(interWithId.getOrEmpty(1))
                }
            }

            ScheduleNotiType.Second -> {
                appManager.apply {
                    storeConfigs = jsonDirect.getOrEmpty(2)
                    iapItemConfigs = subJsonConfig.getOrEmpty(2)
                    quota_limit = quotaConfig.getOrEmpty(2)
                    interstitial_threshold = inter.getOrEmpty(2)
                    ads_rewards_quota_reset = reset.getOrEmpty(2)
                    setMulti_interstitial_threshold(interWithId.getOrEmpty(2))
                }
            }

            else -> {

            }
        }

        appManager.setMainStoreConfigs(appManager.storeConfigs)

        // The SKU list joins every item of every store config entry with the item of each IAP
        // entry and removes duplicates. For example, store items x and y plus IAP item y give x,
        // y.
        billingClientManager.updateSkuList(
            (StoreConfigItem
                .getStoreConfigList(appManager.storeConfigs)
                .flatMap { it.items } +
                IAPItem.getConfigList(appManager.iapItemConfigs.convert() as String?)
                    .map { it.item }
            ).distinct()
        )

        // Each quota key maps to a JSON array of objects; each object is decoded by
        // QuotaDurationMapper, and the list is wrapped with its key in QuotaInfo2.
        val quotaLimitConfig = jsonToSafeMap(appManager.quota_limit.convert() as String?)

        quotaManager.updateQuotaLimit(quotaLimitConfig.map {
            it.key to QuotaInfo2(
                it.key,
                it.value.asJsonArray.mapToList(QuotaDurationMapper)
            )
        }.toMap())

        // Thresholds are pushed only in single ad id mode; otherwise adsManager keeps the
        // thresholds it already had.
        if (appManager.isSingleAdsId) {
            //interstitial_threshold
            val interstitialJson =
                jsonToSafeMap(appManager.interstitial_threshold.convert() as String?)
            adsManager.updateInterstitialAdsThresholdWithFirstInitUsage(
                interstitialJson.map { (key, value) ->
                    key to value.asJsonObject.run {
                        // Missing first or after fields default to 0, so {"first":2} gives the
                        // pair (2, 0).
                        val first = this.get("first")?.asInt ?: 0
                        val after = this.get("after")?.asInt ?: 0
                        Pair(first, after)
                    }
                }.toMap()
            )
        }

        // Any exception here, such as a CAST_CONFIG value that is not a Number or a failure inside
        // Resolution.fromValue, is logged and falls back to C_480.
        appManager.castQuality = try {
            Resolution.fromValue((RemoteConfig.CAST_CONFIG.second.convert() as Number).toInt())
        } catch (e: Exception) {
            handleExecption(e)
            Resolution.C_480
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * Every start is matched by a decrement in onActivityStopped.
     */
    override fun onActivityStarted(activity: Activity) {
        activityCount2 = activityCount2.plus(1)
    }

    override fun onActivityResumed(activity: Activity) {
        // The flag is cleared before anything is shown, so only the first resume after a return
        // from the background can trigger an ad.
        if (openAdManager.mAppIsInBackground && RemoteConfig.isOpenAdResume) {
            openAdManager.mAppIsInBackground = false
            showLog("showOpenAppAds", "MyApp")
            // No ad is shown over the launcher activity, on activities that are not an
            // AppCompatActivity, or when the base preferences report a purchase. The flag is still
            // cleared in those cases.
            if (activity is AppCompatActivity && activity !is LauncherActivityView && !getBaseSharePreference().isAppPurchased()) {
                adsManager.showOpenAppAds(activity, {}, {})
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        // A stop caused by a configuration change, such as rotation, still decrements the count
        // but does not mark the app as backgrounded, since the recreated activity starts again
        // right away.
        val isChangingConfigurations = activity.isChangingConfigurations
        activityCount2 = activityCount2.minus(1)
        if (activityCount2 == ZERO && !isChangingConfigurations) {
            openAdManager.mAppIsInBackground = true
            showLog("App enters background", "MyApp")
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }


    /**
     * WorkManager reads this configuration from Configuration.Provider when it initializes; it
     * only lowers the minimum log level to DEBUG.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG).build()
    }

    companion object {
        private const val ZERO = 0
    }

}
