package unnamed;

import android.app.Activity;

/** Hilt's ActivityComponentManager under its lost name. */
public class ActivityComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager {
    public ActivityComponentManager(Activity activity) {
        super(activity);
    }
}
