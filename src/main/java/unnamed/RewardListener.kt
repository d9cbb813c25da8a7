/*
 * Adapts a reward callback to OnUserEarnedRewardListener: each earned reward is logged with its
 * amount, passed on together with true, and then recorded as an AdsRewardsClick tracking event.
 */
package unnamed

import co.solvaza.library.objects.AdsRewardsClick
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardListener(
    // Receives the earned reward
    private val onRewardEarned: (RewardItem, Boolean) -> Unit
) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(item: RewardItem) {
        AppUtils.showLog("Rewarded: ${item.amount}")
        onRewardEarned(item, true)
        logEventTracking(AdsRewardsClick())
    }

}
