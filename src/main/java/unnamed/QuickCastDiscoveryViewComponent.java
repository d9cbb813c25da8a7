package unnamed;

import co.solvaza.rokuremote.views.discoveryView.QuickCastDiscoveryView;

/** Hilt's entry point that injects the members of QuickCastDiscoveryView. */
public interface QuickCastDiscoveryViewComponent {
    void injectQuickCastDiscoveryView(QuickCastDiscoveryView instance);
}
