package unnamed;

import android.content.Context;

public final class ScreenDensityUtil {

    /**
     * Get the equivalent pixels depending on the screen density
     * @param dpValue dp
     * @return pixels
     */
    public static int dpToPx(float dpValue) {
        // The context comes from the SDK controller, so callers need not pass a Context.
        Context context = com.mbridge.msdk.foundation.controller.a.d().f();
        return com.mbridge.msdk.foundation.tools.ae.b(context, dpValue);
    }

}
