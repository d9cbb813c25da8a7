package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.solvaza.rokuremote.views.Hilt_LauncherActivityView;

/** Injects the activity as soon as its context is available (before onCreate's body). */
public final class LauncherActivityViewContextListener implements OnContextAvailableListener {
    private final Hilt_LauncherActivityView activity;

    public LauncherActivityViewContextListener(Hilt_LauncherActivityView activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
