/*
 * IOException subtype that can wrap a cause. In the mask constructor, bit 1 replaces cause with
 * null, so the no-argument form carries no cause.
 */
package co.solvaza.library.objects;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ERROR_FIREBASE extends IOException {
    public ERROR_FIREBASE(Throwable cause, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : cause);
    }

    public ERROR_FIREBASE(Throwable cause) {
        super(cause);
    }

    public ERROR_FIREBASE() {
        this(null, 1, null);
    }
}
