/*
 * Two static forwards to ViewModelFactories, one for activities and one for fragments; each
 * returns the factory that class builds from the owner and the delegate factory passed in.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** The other lost name of ViewModelFactories. */
public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity,
            ViewModelProvider.Factory delegateFactory) {
        return ViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment,
            ViewModelProvider.Factory delegateFactory) {
        return ViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
