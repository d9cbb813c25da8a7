package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.solvaza.rokuremote.views.mainView.mainActivity.Hilt_PhoneActivityView;

/** Injects PhoneActivityView as soon as its context is available (before onCreate's body). */
public class PhoneActivityContextListener implements OnContextAvailableListener {
    public final Hilt_PhoneActivityView activity;

    public PhoneActivityContextListener(Hilt_PhoneActivityView activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
