package co.solvaza.library.objects;

import unnamed.AnalyticsEvent;
import unnamed.fb1;
import unnamed.rh3;
import unnamed.tu1;

public final class AdRevenueOtherType extends AnalyticsEvent {
    /**
     * revenue is sent as text, so 1.5f becomes "1.5".
     */
    public AdRevenueOtherType(String currencyCode, float revenue) {
        // A null currencyCode throws here, so no event object is ever created without one.
        super(
            "ad_revenue_other_currency_code",
            tu1.mapOf(
                rh3.to("currencyCode", checkCurrencyCode(currencyCode)),
                rh3.to("revenue", String.valueOf(revenue))
            ),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            508,
            null
        );
    }

    // Null check on the parameter, run before the superclass constructor
    private static String checkCurrencyCode(String currencyCode) {
        fb1.checkNotNullParameter(currencyCode, "currencyCode");
        return currencyCode;
    }
}
