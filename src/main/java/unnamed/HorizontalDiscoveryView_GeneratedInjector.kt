package unnamed

import co.solvaza.rokuremote.views.mainView.tabletDiscoveryView.HorizontalDiscoveryView

/** Hilt's entry point into HorizontalDiscoveryView: the fragment component injects its members. */
interface HorizontalDiscoveryView_GeneratedInjector {
    fun injectHorizontalDiscoveryView(instance: HorizontalDiscoveryView)
}
