/*
 * Holds the bindings that register YoutubeViewModel with Hilt's view-model map.
 */
package co.solvaza.rokuremote.views.mainView.youtubeTabView;

import androidx.lifecycle.ViewModel;

public final class YoutubeViewModel_HiltModules {
    private YoutubeViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(YoutubeViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key is the view model's fully qualified class name, so it must match the class's
            // package and name.
            return "co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeViewModel";
        }
    }
}
