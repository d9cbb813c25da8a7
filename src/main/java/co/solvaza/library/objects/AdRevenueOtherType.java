/*
 * Builds the ad_revenue_other_currency_code analytics event with two text parameters, currencyCode
 * and revenue.
 */
package co.solvaza.library.objects;

import unnamed.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class AdRevenueOtherType extends AnalyticsEvent {
    public AdRevenueOtherType(String currencyCode, float revenue) {
        // The revenue float is turned into text by String.valueOf, so 1.5f is sent as "1.5".
        super(
            "ad_revenue_other_currency_code",
            MapsKt.mapOf(
                TuplesKt.to("currencyCode", checkCurrencyCode(currencyCode)),
                TuplesKt.to("revenue", String.valueOf(revenue))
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
        // If currencyCode is null this throws, naming the parameter, and the event is never
        // constructed.
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        return currencyCode;
    }
}
