package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.solvaza.rokuremote.views.mainView.mainActivity.Hilt_TabletActivityView;

/** Injects TabletActivityView as soon as its context is available (before onCreate's body). */
public class TabletActivityContextListener implements OnContextAvailableListener {
    public final Hilt_TabletActivityView activity;

    public TabletActivityContextListener(Hilt_TabletActivityView activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
