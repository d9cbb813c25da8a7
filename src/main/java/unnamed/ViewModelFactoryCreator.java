/*
 * Builds the internal factory factory from the application, the key set and the view-model
 * component builder, passing all three unchanged to its constructor.
 */
package unnamed;

import android.app.Application;

import java.util.Set;

/** Hilt's DefaultViewModelFactories_InternalFactoryFactory_Factory under a lost name. */
public final class ViewModelFactoryCreator {
    private ViewModelFactoryCreator() {
    }

    public static ViewModelFactories.InternalFactoryFactory newInstance(Application application,
            Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
        return new ViewModelFactories.InternalFactoryFactory(application, keySet, viewModelComponentBuilder);
    }
}
