/*
 * Builds a fixed analytics event named device_selected with one parameter mapping event to
 * selected; the remaining nulls and 508 go to the superclass constructor unchanged.
 */
package unnamed;

public final class DeviceSelectedEvent extends AnalyticsEvent {
    public DeviceSelectedEvent() {
        super(
                "device_selected",
                MapsKt.mapOf(
                        TuplesKt.to("event", "selected")
                ),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                508,
                null);
    }
}
