package unnamed;

import co.solvaza.rokuremote.views.LauncherActivityView;

/** Hilt's entry point that injects the members of LauncherActivityView. */
public interface LauncherActivityViewComponent {
    void injectLauncherActivityView(LauncherActivityView instance);
}
