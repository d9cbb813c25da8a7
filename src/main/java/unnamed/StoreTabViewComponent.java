package unnamed;

import co.solvaza.rokuremote.views.settingView.StoreTabView.StoreTabView;

/** Hilt's entry point that injects the members of StoreTabView. */
public interface StoreTabViewComponent {
    void injectStoreTabView(StoreTabView instance);
}
