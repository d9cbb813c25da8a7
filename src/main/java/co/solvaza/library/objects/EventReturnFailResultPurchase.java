package co.solvaza.library.objects;

import unnamed.AnalyticsEvent;
import unnamed.tu1;

public final class EventReturnFailResultPurchase extends AnalyticsEvent {
    /**
     * Event return_fail_result_purchase, sent with no parameters.
     */
    public EventReturnFailResultPurchase() {
        super("return_fail_result_purchase", tu1.emptyMap(), null, null, null, null, null, null, null, 508, null);
    }
}
