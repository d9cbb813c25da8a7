/*
 * Builds the device_type analytics event. Its one parameter, also named device_type, is "tablet"
 * when isTablet is true and "phone" otherwise.
 */
package co.solvaza.library.objects;

import unnamed.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DeviceTypeTracking extends AnalyticsEvent {
    public DeviceTypeTracking(boolean isTablet) {
        super(
            "device_type",
            MapsKt.mapOf(
                TuplesKt.to(
                    "device_type",
                    isTablet
                        ? "tablet"
                        : "phone"
                )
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
}
