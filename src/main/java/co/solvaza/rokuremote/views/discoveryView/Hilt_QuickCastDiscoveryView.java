/*
 * Creates one ActivityComponentManager per activity on first use and injects this instance through
 * QuickCastDiscoveryViewComponent at most once. The constructor registers a
 * QuickCastDiscoveryContextListener to run when the activity's context becomes available. The
 * default view-model factory is wrapped by ViewModelFactories together with the superclass
 * factory.
 */
package co.solvaza.rokuremote.views.discoveryView;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.Casts;
import unnamed.GeneratedComponentManagerHolder;
import unnamed.QuickCastDiscoveryContextListener;
import unnamed.QuickCastDiscoveryViewComponent;
import unnamed.ViewModelFactories;

public abstract class Hilt_QuickCastDiscoveryView extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_QuickCastDiscoveryView() {
        addOnContextAvailableListener(new QuickCastDiscoveryContextListener(this));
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
        // QuickCastDiscoveryView.
        if (!injected) {
            injected = true;
            ((QuickCastDiscoveryViewComponent) generatedComponent()).injectQuickCastDiscoveryView(Casts.<QuickCastDiscoveryView>unsafeCast(this));
        }
    }
}
