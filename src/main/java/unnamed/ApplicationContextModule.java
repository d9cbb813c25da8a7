package unnamed;

import android.content.Context;

/** The name Hilt_MyApplication builds the module under. */
public class ApplicationContextModule extends AppContextModule {
    public ApplicationContextModule(Context applicationContext) {
        super(applicationContext);
    }
}
