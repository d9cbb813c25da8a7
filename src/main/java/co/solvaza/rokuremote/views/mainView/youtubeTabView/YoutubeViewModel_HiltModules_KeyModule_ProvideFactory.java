/*
 * Provider that hands out the YoutubeViewModel key string, backed by one shared factory instance.
 */
package co.solvaza.rokuremote.views.mainView.youtubeTabView;

import unnamed.Provider;
import unnamed.ProvidesPreconditions;

public final class YoutubeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static YoutubeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class is initialized by the JVM on first access, so the single instance is
        // created lazily without explicit locking.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Fails at once if the module's key ever comes back null.
        return ProvidesPreconditions.checkNotNullFromProvides(YoutubeViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        private static final YoutubeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YoutubeViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
