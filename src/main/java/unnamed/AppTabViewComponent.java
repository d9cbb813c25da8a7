package unnamed;

import co.solvaza.rokuremote.views.mainView.appTabView.AppTabView;

/** Hilt's entry point that injects the members of AppTabView. */
public interface AppTabViewComponent {
    void injectAppTabView(AppTabView instance);
}
