/*
 * An analytics event named "control_action" whose parameter map holds one entry, "action", mapped
 * to the given text. The same text is also kept in a field for equality, hashing and printing.
 */
package unnamed;

public final class ControlActionTracking extends AnalyticsEvent {

    public final String action;

    public ControlActionTracking(String action) {
        super("control_action", MapsKt.mapOf(TuplesKt.to("action", action)), null, null, null, null,
                null, null, null, 508, null);
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ControlActionTracking)) {
            return false;
        } else {
            ControlActionTracking tracking = (ControlActionTracking) other;
            // Only the action is compared, so two events with the same action are equal; hashCode
            // below agrees with this.
            return Intrinsics.areEqual(this.action, tracking.action);
        }
    }

    @Override
    public int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public String toString() {
        // Joins the prefix "ControlActionTracking(action=", the action and a closing ')'.
        return StringCharAppendHelper.appendStringAndChar(
                LogBuilderFactory.newBuilder("ControlActionTracking(action="), this.action, ')');
    }
}
