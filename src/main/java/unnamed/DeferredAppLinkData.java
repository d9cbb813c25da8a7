/*
 * Holds the callback type that receives fetched deferred app-link data, possibly null.
 */
package unnamed;

import androidx.annotation.Nullable;

public class DeferredAppLinkData {

    public interface DeferredAppLinkListener {
        void onDeferredAppLinkDataFetched(@Nullable DeferredAppLinkData data);
    }
}
