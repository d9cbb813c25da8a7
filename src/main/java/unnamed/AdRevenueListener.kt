package unnamed

import co.solvaza.library.objects.RewardedAdsEarnedMoney
import co.solvaza.library.objects.TypeAds
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * The ad revenue listeners of MediaExtractorFactory (its kinds 15 to 19), without its media3
 * extractor parts: each reports a paid ad's value for its ad format, a rewarded ad also as earned
 * money. AdsManager reaches them as MediaExtractorFactory.bannerRevenueKind and so on.
 */
class AdRevenueListener(val kind: Int) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        when (kind) {
            15 -> {
                logEventTrackingRevenue(value, type = TypeAds.BANNER)
            }
            16 -> {
                logEventTrackingRevenue(value, type = TypeAds.BANNER)
            }
            17 -> {
                logEventTracking(RewardedAdsEarnedMoney(value))
                logEventTrackingRevenue(value, type = TypeAds.REWARD)
            }
            18 -> {
                logEventTrackingRevenue(value, type = TypeAds.INTER)
            }
            else -> {
                logEventTrackingRevenue(value, type = TypeAds.OPEN)
            }
        }
    }

    companion object {
        @JvmField
        val bannerRevenueKind: AdRevenueListener = AdRevenueListener(15)
        @JvmField
        val bannerRevenueAltKind: AdRevenueListener = AdRevenueListener(16)
        @JvmField
        val rewardRevenueKind: AdRevenueListener = AdRevenueListener(17)
        @JvmField
        val interRevenueKind: AdRevenueListener = AdRevenueListener(18)
        @JvmField
        val openRevenueKind: AdRevenueListener = AdRevenueListener(19)
    }
}
