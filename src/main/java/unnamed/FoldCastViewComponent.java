package unnamed;

import co.solvaza.rokuremote.views.mainView.castDetailView.FoldCastView;

/** The fragment component's entry for FoldCastView: Hilt_FoldCastView asks it to inject the fragment. */
public interface FoldCastViewComponent {
    void injectFoldCastView(FoldCastView foldCastView);
}
