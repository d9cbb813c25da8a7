/*
 * Supplies the Application to the dependency graph by unwrapping the context stored in
 * AppContextModule with Hilt's Contexts helper; it cannot be instantiated.
 */
package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.Contexts;

/** Hilt's ApplicationContextModule_ProvideApplicationFactory under its lost name. */
public final class AppContextFactory {
    private AppContextFactory() {
    }

    public static Application provideApplication(AppContextModule module) {
        return Contexts.getApplication(module.applicationContext);
    }
}
