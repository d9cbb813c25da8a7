/*
 * Builds the ad_revenue analytics event, which carries an empty parameter map.
 */
package co.solvaza.library.objects;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;

public final class AdRevenue extends AnalyticsEvent {
    public AdRevenue() {
        super("ad_revenue", MapsKt.emptyMap(), null, null, null, null, null, null, null, 508, null);
    }
}
