package unnamed;

import co.solvaza.rokuremote.views.mainView.castTabView.HomeCastView;

/** The fragment component's entry for HomeCastView: Hilt_HomeCastView asks it to inject the fragment. */
public interface HomeCastView_GeneratedInjector {
    void injectHomeCastView(HomeCastView homeCastView);
}
