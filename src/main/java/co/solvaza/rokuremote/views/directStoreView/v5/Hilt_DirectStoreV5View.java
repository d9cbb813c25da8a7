/*
 * Creates one ActivityComponentManager per activity on first use and injects this instance through
 * DirectStoreV5ViewComponent at most once. The constructor registers a
 * DirectStoreV5ContextListener to run when the activity's context becomes available. The default
 * view-model factory is wrapped by ViewModelFactories together with the superclass factory.
 */
package co.solvaza.rokuremote.views.directStoreView.v5;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseDirectStore;

import unnamed.ActivityComponentManager;
import unnamed.Casts;
import unnamed.DirectStoreV5ContextListener;
import unnamed.DirectStoreV5ViewComponent;
import unnamed.GeneratedComponentManagerHolder;
import unnamed.ViewModelFactories;

public abstract class Hilt_DirectStoreV5View extends BaseDirectStore implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_DirectStoreV5View() {
        addOnContextAvailableListener(new DirectStoreV5ContextListener(this));
    }

    public final ActivityComponentManager componentManager() {
        // The volatile read skips the lock once the manager exists, and the second null check
        // under the lock stops two racing callers from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the component call, so a repeat call returns at once, even one
        // made while injection is running; the cast assumes the runtime object is a
        // DirectStoreV5View.
        if (!injected) {
            injected = true;
            ((DirectStoreV5ViewComponent) generatedComponent()).injectDirectStoreV5View(Casts.<DirectStoreV5View>unsafeCast(this));
        }
    }
}
