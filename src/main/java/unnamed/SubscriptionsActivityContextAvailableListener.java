/*
 * Calls inject() on the Hilt base of SubscriptionsActivity once a context becomes available. The
 * context argument itself is not used.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.solvaza.rokuremote.views.settingView.Hilt_SubscriptionsActivity;

/** Injects the manage-subscription screen as soon as it has a context. */
public final class SubscriptionsActivityContextAvailableListener implements OnContextAvailableListener {
    /**
     * Kept so that the callback can reach the activity when it fires later.
     */
    private final Hilt_SubscriptionsActivity view;

    public SubscriptionsActivityContextAvailableListener(Hilt_SubscriptionsActivity view) {
        this.view = view;
    }

    @Override
    public void onContextAvailable(Context context) {
        view.inject();
    }
}
