package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.solvaza.rokuremote.views.settingView.Hilt_SettingView;

/** Injects the settings screen as soon as it has a context. */
public final class SettingViewContextAvailableListener implements OnContextAvailableListener {
    private final Hilt_SettingView view;

    public SettingViewContextAvailableListener(Hilt_SettingView view) {
        this.view = view;
    }

    @Override
    public void onContextAvailable(Context context) {
        view.inject();
    }
}
