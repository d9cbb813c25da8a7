package co.solvaza.library.objects;

import unnamed.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class AdsRewardsClick extends AnalyticsEvent {
    /**
     * Every click event carries the same single parameter, click set to "1".
     */
    public AdsRewardsClick() {
        super("ads_rewards_click", MapsKt.mapOf(TuplesKt.to("click", "1")), null, null, null, null, null, null, null, 508, null);
    }
}
