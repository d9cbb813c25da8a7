/*
 * Builds the return_fail_result_purchase analytics event with an empty parameter map and the other
 * reference arguments left null.
 */
package co.solvaza.library.objects;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;

public final class EventReturnFailResultPurchase extends AnalyticsEvent {
    public EventReturnFailResultPurchase() {
        super("return_fail_result_purchase", MapsKt.emptyMap(), null, null, null, null, null, null, null, 508, null);
    }
}
