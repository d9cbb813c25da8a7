/*
 * Appends the throwable's string form to the message and hands that text, with the tag, to an SDK
 * call.
 */
package unnamed;

public final class AdLogger {
    public static void logError(String message, Throwable throwable, String tag) {
        com.mbridge.msdk.foundation.tools.z.d(tag, message + throwable);
    }
}
