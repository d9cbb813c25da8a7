package unnamed;

import co.solvaza.rokuremote.views.mainView.castTabView.CastTabView;

/** The fragment component's entry for CastTabView: Hilt_CastTabView asks it to inject the fragment. */
public interface CastTabView_GeneratedInjector {
    void injectCastTabView(CastTabView castTabView);
}
