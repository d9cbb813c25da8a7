/*
 * Builds YoutubeViewModel instances from an Application provider.
 */
package co.solvaza.rokuremote.views.mainView.youtubeTabView;

import android.app.Application;

import unnamed.Provider;

public final class YoutubeViewModel_Factory implements Provider<YoutubeViewModel> {
    private final Provider<Application> appProvider;

    public YoutubeViewModel_Factory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public YoutubeViewModel get() {
        // Each get call builds a new view model from whatever the provider returns at that moment.
        return newInstance(appProvider.get());
    }

    public static YoutubeViewModel_Factory create(Provider<Application> appProvider) {
        return new YoutubeViewModel_Factory(appProvider);
    }

    public static YoutubeViewModel newInstance(Application app) {
        return new YoutubeViewModel(app);
    }
}
