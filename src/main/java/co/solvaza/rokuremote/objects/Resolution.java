/*
 * Resolution setting with an int code for each constant, where OFF carries 0. fromValue maps a
 * code back to its constant by a linear scan and falls back to OFF when nothing matches.
 */
package co.solvaza.rokuremote.objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Resolution {
    C_360(360),
    C_480(480),
    C_720(720),
    C_1080(1080),
    OFF(0);

    public static final Companion Companion = new Companion(null);
    public final int resolution;

    public final int getResolution() {
        return this.resolution;
    }

    Resolution(int resolution) {
        this.resolution = resolution;
    }

    /** Companion.fromValue as a static, the form Kotlin callers reach. */
    public static Resolution fromValue(int value) {
        return Companion.fromValue(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        // Unknown values fall back to OFF.
        public final Resolution fromValue(int value) {
            Resolution[] values = Resolution.values();
            int length = values.length;
            int index = 0;

            Resolution found;
            while (index < length) {
                Resolution it = values[index];
                if (it.getResolution() == value) {
                    found = it;
                    return found == null ? Resolution.OFF : found;
                }
                ++index;
            }
            found = null;

            return found == null ? Resolution.OFF : found;
        }
    }
}
