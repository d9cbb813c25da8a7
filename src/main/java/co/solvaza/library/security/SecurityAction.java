/*
 * Lists four security actions, each declared with a lowercase string label such as
 * "popup_security". getAllActions returns all four in declaration order.
 */
package co.solvaza.library.security;

import com.google.errorprone.annotations.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum SecurityAction {
    CHECK_EVENT_CRASH("crash"),
    CHECK_EVENT_POPUP("popup"),
    CHECK_EVENT_POPUP_SECURITY("popup_security"),
    NO_ACTION("no_action");

    static {
        new Companion(null);
    }

    SecurityAction(String value) {
    }

    /**
     * A new array is built on every call, so a caller that changes it does not affect later calls.
     */
    public static final SecurityAction[] getAllActions() {
        return new SecurityAction[]{CHECK_EVENT_CRASH, CHECK_EVENT_POPUP, CHECK_EVENT_POPUP_SECURITY, NO_ACTION};
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
