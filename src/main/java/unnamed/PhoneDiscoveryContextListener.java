package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.solvaza.rokuremote.views.discoveryView.Hilt_PhoneDiscoveryView;

/** Injects the activity as soon as its context is available (before onCreate's body). */
public final class PhoneDiscoveryContextListener implements OnContextAvailableListener {
    private final Hilt_PhoneDiscoveryView activity;

    public PhoneDiscoveryContextListener(Hilt_PhoneDiscoveryView activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
