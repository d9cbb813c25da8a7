/*
 * Wraps one of three Hilt component managers, picked by which constructor runs, and forwards
 * generatedComponent to it, so callers hold a single type for application, activity or fragment
 * scope. The static helpers forward straight to FragmentComponentManager and use no instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's component managers under one lost name: built from a ComponentSupplier it is the
 * application's manager, from an Activity the activity's, from a Fragment the fragment's. The
 * statics are FragmentComponentManager's.
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {
    /**
     * Fixed at construction; every generatedComponent call goes to it.
     */
    private final GeneratedComponentManager<Object> delegate;

    public ComponentManager(ComponentSupplier supplier) {
        this.delegate = new ApplicationComponentManager(supplier);
    }

    public ComponentManager(Activity activity) {
        this.delegate = new ActivityComponentManager(activity);
    }

    public ComponentManager(Fragment fragment) {
        this.delegate = new FragmentComponentManager(fragment);
    }

    @Override
    public Object generatedComponent() {
        return delegate.generatedComponent();
    }

    /**
     * Gives a Hilt fragment a context wrapper tied to that fragment; the inflater overload does
     * the same from an inflater.
     */
    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(base, fragment);
    }

    public static ContextWrapper createContextWrapper(LayoutInflater inflater, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(inflater, fragment);
    }

    /**
     * Walks through context wrappers to the activity beneath.
     */
    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
