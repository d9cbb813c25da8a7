package unnamed;

import co.solvaza.rokuremote.views.settingView.SettingView;

/** Hilt's entry point that injects the members of SettingView. */
public interface SettingViewInjector {
    void injectSettingView(SettingView instance);
}
