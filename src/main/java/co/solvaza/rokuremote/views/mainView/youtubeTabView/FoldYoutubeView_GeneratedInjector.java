/*
 * Declares the single call that injects dependencies into a FoldYoutubeView.
 */
package co.solvaza.rokuremote.views.mainView.youtubeTabView;

public interface FoldYoutubeView_GeneratedInjector {
    void injectFoldYoutubeView(FoldYoutubeView foldYoutubeView);
}
