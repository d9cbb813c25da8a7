/*
 * Keeps the Application in a static field set by init. init must run first: until then the getter
 * reports the uninitialized property "client" instead of returning.
 */
package unnamed;

import android.app.Application;

public final class AppHolder {
    public static final AppHolder INSTANCE = new AppHolder();

    public static Application application;

    public static final void init(Application app) {
        // A null app is rejected here, so once init succeeds the field holds a non-null value.
        Intrinsics.checkParameterIsNotNull(app, "app");
        application = app;
    }

    public final Application getClient$glimpse_core_release() {
        Application client = application;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
        }
        return client;
    }
}
