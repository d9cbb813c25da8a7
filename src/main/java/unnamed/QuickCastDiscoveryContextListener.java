package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.solvaza.rokuremote.views.discoveryView.Hilt_QuickCastDiscoveryView;

/** Injects the activity as soon as its context is available (before onCreate's body). */
public final class QuickCastDiscoveryContextListener implements OnContextAvailableListener {
    private final Hilt_QuickCastDiscoveryView activity;

    public QuickCastDiscoveryContextListener(Hilt_QuickCastDiscoveryView activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
