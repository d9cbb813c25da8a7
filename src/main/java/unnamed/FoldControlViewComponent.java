package unnamed;

import co.solvaza.rokuremote.views.mainView.remoteControlView.FoldControlView;

/** The fragment component's entry for FoldControlView: Hilt_FoldControlView asks it to inject the fragment. */
public interface FoldControlViewComponent {
    void injectFoldControlView(FoldControlView foldControlView);
}
