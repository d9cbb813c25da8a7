package unnamed;

import co.solvaza.rokuremote.views.settingView.SettingTabView.SettingFragmentView;

/** Hilt's entry point that injects the members of SettingFragmentView. */
public interface SettingFragmentViewComponent {
    void injectSettingFragmentView(SettingFragmentView instance);
}
