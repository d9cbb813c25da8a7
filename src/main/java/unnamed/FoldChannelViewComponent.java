package unnamed;

import co.solvaza.rokuremote.views.mainView.appTabView.FoldChannelView;

/** Hilt's entry point that injects the members of FoldChannelView. */
public interface FoldChannelViewComponent {
    void injectFoldChannelView(FoldChannelView instance);
}
