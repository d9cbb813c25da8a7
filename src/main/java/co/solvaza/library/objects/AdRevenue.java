package co.solvaza.library.objects;

import unnamed.AnalyticsEvent;
import unnamed.tu1;

public final class AdRevenue extends AnalyticsEvent {
    /**
     * Event named ad_revenue, sent with an empty parameter map.
     */
    public AdRevenue() {
        super("ad_revenue", tu1.emptyMap(), null, null, null, null, null, null, null, 508, null);
    }
}
