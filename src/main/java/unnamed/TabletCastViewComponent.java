package unnamed;

import co.solvaza.rokuremote.views.mainView.castDetailView.TabletCastView;

/** The fragment component's entry for TabletCastView: Hilt_TabletCastView asks it to inject the fragment. */
public interface TabletCastViewComponent {
    void injectTabletCastView(TabletCastView tabletCastView);
}
