package unnamed;

import androidx.fragment.app.Fragment;

/** Hilt's FragmentComponentManager under its lost name; its statics are inherited. */
public class FragmentComponentManager extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }
}
