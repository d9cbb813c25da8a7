/*
 * Looks up two device values through static helpers on the given context and passes each non-empty
 * one to the callback, keyed "gaid" and "lat". Exceptions are swallowed, so the callback's b flag
 * is set to false even when a lookup throws.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class AdvertisingIdTask implements Runnable {

    public Context context;

    public com.ironsource.environment.c.b callback;

    public AdvertisingIdTask(com.ironsource.environment.c.b callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            com.ironsource.environment.c.b publisherDeviceIdsCallback = callback;
            Context context = this.context;
            if (context != null) {
                String utf8GAID = com.ironsource.environment.h.C(context);
                if (!TextUtils.isEmpty(utf8GAID)) {
                    publisherDeviceIdsCallback.b("gaid", utf8GAID);
                }
                String lat = com.ironsource.environment.h.D(context);
                if (!TextUtils.isEmpty(lat)) {
                    // parseBoolean yields true only for "true" in any letter case, so "yes" is
                    // reported as false.
                    publisherDeviceIdsCallback.b("lat", Boolean.valueOf(Boolean.parseBoolean(lat)));
                }
            }
        } catch (Exception e) {
        }
        callback.b.set(false);
    }
}
