package unnamed;

import android.content.Context;

/** The application-context module the app component is built from (Hilt's ApplicationContextModule). */
public class AppContextModule {
    public final Context applicationContext;

    public AppContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
