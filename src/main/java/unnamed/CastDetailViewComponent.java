package unnamed;

import co.solvaza.rokuremote.views.mainView.castDetailView.CastDetailView;

/** The fragment component's entry for CastDetailView: Hilt_CastDetailView asks it to inject the fragment. */
public interface CastDetailViewComponent {
    void injectCastDetailView(CastDetailView castDetailView);
}
