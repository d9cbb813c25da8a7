package co.solvaza.library.objects;

import unnamed.AnalyticsEvent;
import unnamed.rh3;
import unnamed.su1;

public final class AdsRewardsClick extends AnalyticsEvent {
    /**
     * Every click event carries the same single parameter, click set to "1".
     */
    public AdsRewardsClick() {
        super("ads_rewards_click", su1.mapOf(rh3.to("click", "1")), null, null, null, null, null, null, null, 508, null);
    }
}
