package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.solvaza.rokuremote.views.quickcast.Hilt_QuickCastActivity;

/** Injects QuickCastActivity as soon as its context is available (before onCreate's body). */
public class QuickCastActivityContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_QuickCastActivity activity;

    public QuickCastActivityContextAvailableListener(Hilt_QuickCastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
