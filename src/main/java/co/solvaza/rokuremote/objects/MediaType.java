/*
 * Media kind with a fixed integer code for each constant, plus lookups from a code or from a
 * constant name. The static methods forward to the Companion instance, which is built when the
 * enum class is initialized.
 */
package co.solvaza.rokuremote.objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MediaType {
    VIDEO(0),
    IMAGE(1),
    AUDIO(2);

    public static final Companion Companion = new Companion(null);
    public final int type;

    public final int getType() {
        return this.type;
    }

    MediaType(int type) {
        this.type = type;
    }

    /** Kotlin reaches the companion's lookups as MediaType.fromValue/fromName (its Companion name is the class). */
    public static MediaType fromValue(Integer value) {
        return Companion.fromValue(value);
    }

    public static MediaType fromName(String name) {
        return Companion.fromName(name);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        // Unknown or null values fall back to IMAGE.
        public final MediaType fromValue(Integer value) {
            MediaType[] values = MediaType.values();
            int length = values.length;
            int index = 0;

            MediaType found;
            while (index < length) {
                MediaType it = values[index];
                // The null check comes first so that value is unboxed only when non-null.
                if (value != null && it.getType() == value) {
                    found = it;
                    return found == null ? MediaType.IMAGE : found;
                }
                ++index;
            }
            found = null;

            return found == null ? MediaType.IMAGE : found;
        }

        // Unknown or null names fall back to IMAGE.
        public final MediaType fromName(String name) {
            MediaType[] values = MediaType.values();
            int length = values.length;
            int index = 0;

            MediaType found;
            while (index < length) {
                MediaType it = values[index];
                if (Intrinsics.areEqual(it.name(), name)) {
                    found = it;
                    return found == null ? MediaType.IMAGE : found;
                }
                ++index;
            }
            found = null;

            return found == null ? MediaType.IMAGE : found;
        }
    }
}
