package unnamed

import android.app.Activity
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.directStore.CommonDirectStoreActivity
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.objects.ScheduleNotiType
import co.solvaza.rokuremote.views.directStoreView.DirectStoreFourView
import co.solvaza.rokuremote.views.directStoreView.DirectStoreOneView
import co.solvaza.rokuremote.views.directStoreView.DirectStoreThreeView
import co.solvaza.rokuremote.views.directStoreView.DirectStoreTwoView
import co.solvaza.rokuremote.views.directStoreView.atLaunch.DSAtLaunchOneView
import co.solvaza.rokuremote.views.directStoreView.atLaunch.DSAtLaunchV5View
import co.solvaza.rokuremote.views.directStoreView.engagement.DSEngagementOneView
import co.solvaza.rokuremote.views.directStoreView.engagement.DSEngagementTwoView
import co.solvaza.rokuremote.views.directStoreView.v5.DirectStoreV5View

/** The direct stores by the name the store config gives its "direct" entry. */
private val DIRECT_STORES: Map<String, Class<out CommonDirectStoreActivity>> = mapOf(
    "DirectStoreOne" to DirectStoreOneView::class.java,
    "DirectStoreTwo" to DirectStoreTwoView::class.java,
    "DirectStoreThree" to DirectStoreThreeView::class.java,
    "DirectStoreFour" to DirectStoreFourView::class.java,
    "DirectStoreV5" to DirectStoreV5View::class.java,
    "DSAtLaunchOne" to DSAtLaunchOneView::class.java,
    "DSAtLaunchV5" to DSAtLaunchV5View::class.java,
    "DSEngagementOne" to DSEngagementOneView::class.java,
    "DSEngagementTwo" to DSEngagementTwoView::class.java,
)

/**
 * Opens the direct store that the current store config (appManager.storeConfigs) names, DirectStoreTwo
 * when it names none of them; key is the ds_condition its events carry. endPoint is the quota type
 * whose limit opened it (RESET_QUOTA_TYPE: the store's rewarded ad lowers that quota's count),
 * isScreenSaverAd offers that rewarded ad (ENABLE_ADS_REWARDS), isHomeAds marks a store shown at
 * launch and isSettingDirect one the app opened by itself (after launch or connecting).
 */
fun openDirectStore(
    activity: Activity,
    sharePreference: MySharePreference,
    appManager: RemoteConfig2,
    key: String,
    scheduleNotiType: ScheduleNotiType?,
    endPoint: String?,
    isScreenSaverAd: Boolean,
    isHomeAds: Boolean,
    isSettingDirect: Boolean
) {
    val extraInfo = hashMapOf("schedule_noti_type" to (scheduleNotiType ?: sharePreference.getScheduleNotiType()).name)
    startDirectStore(activity, appManager.storeConfigs, key, extraInfo, endPoint, isScreenSaverAd, isHomeAds, isSettingDirect)
}

/**
 * The use past a quota's limit (QuotaLimitReached, which QuotaModule posts): the newest screen
 * opens the limit store for that quota type, with the rewarded ad that resets it when
 * USE_ADS_REWARDS_TO_RESET_QUOTA_LIMIT is on.
 */
fun openQuotaLimitStore(activity: Activity, type: String) = startDirectStore(
    activity, BaseApplication.getInstance().directStoreJsonConfig, "quota_limit_$type", HashMap(), type,
    RemoteConfig.USE_ADS_REWARDS_TO_RESET_QUOTA_LIMIT.second.toString() == "true", false, true
)

private fun startDirectStore(
    activity: Activity, storeConfigs: String?, key: String, extraInfo: HashMap<String, String>, quotaType: String?,
    enableAdsRewards: Boolean, atLaunch: Boolean, autoShow: Boolean
) {
    val store = DIRECT_STORES[StoreConfigItem.getDirectStoreConfig(storeConfigs)?.name] ?: DirectStoreTwoView::class.java
    activity.startActivity(
        CommonDirectStoreActivity.setupTracking(activity, store, atLaunch, autoShow, key, extraInfo)
            .putExtra("RESET_QUOTA_TYPE", quotaType)
            .putExtra("ENABLE_ADS_REWARDS", enableAdsRewards)
    )
}
