package unnamed;

import android.util.Log;

/**
 * The private-listening code's log: debug lines, and errors with their arguments (a Throwable
 * among them is logged with its stack trace).
 */
public final class Logger {
    private static final String TAG = "RemoteAudio";

    public static void logd(String message) {
        Log.d(TAG, message);
    }

    public static void loge(String message, Object... args) {
        Throwable t = null;
        StringBuilder text = new StringBuilder(message);
        for (Object arg : args) {
            if (arg instanceof Throwable) t = (Throwable) arg;
            else text.append(' ').append(arg);
        }
        Log.e(TAG, text.toString(), t);
    }
}
