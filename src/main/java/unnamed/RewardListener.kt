package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import co.solvaza.library.objects.AdsRewardsClick
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardListener(
    // Receives the earned reward, or serves as the fragment result listener
    private val onRewardEarned: (Any?, Any?) -> Unit,
    reqId: Int
) : FragmentResultListener, OnUserEarnedRewardListener {

    override fun onUserEarnedReward(item: RewardItem) {
        AppUtils.showLog("Rewarded: ${item.amount}")
        // The callback receives the RewardItem and true. It runs before the tracking event is
        // logged.
        onRewardEarned(item, true)
        logEventTracking(AdsRewardsClick())
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        FragmentKt.a(onRewardEarned, requestKey, result)
    }

}
