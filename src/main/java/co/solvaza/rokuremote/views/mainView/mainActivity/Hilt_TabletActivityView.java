/*
 * Injects dependencies into the tablet activity. The constructor registers a context-available
 * listener, and the ActivityComponentManager is created lazily under a lock on first use. inject
 * then casts that manager's component and injects the TabletActivityView subclass at most once.
 * The default ViewModel factory comes from ViewModelFactories, built over the superclass factory.
 */
package co.solvaza.rokuremote.views.mainView.mainActivity;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.Casts;
import unnamed.GeneratedComponentManager;
import unnamed.TabletActivityContextListener;
import unnamed.TabletActivityViewComponent;
import unnamed.ViewModelFactories;

public abstract class Hilt_TabletActivityView extends BaseActivity implements GeneratedComponentManager {

    /**
     * Volatile so the check outside the lock in componentManager cannot see a partly constructed
     * manager.
     */
    public volatile ActivityComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_TabletActivityView() {
        // Added in the constructor so it is registered before the activity gets its context.
        this.addOnContextAvailableListener(new TabletActivityContextListener(this));
    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.generatedComponentManager == null) {
            // Only the thread that still finds null inside the lock creates the manager.
            synchronized(this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.generatedComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag first makes further inject calls do nothing.
            this.injected = true;
            ((TabletActivityViewComponent)this.generatedComponent()).injectTabletActivityView((TabletActivityView) Casts.unsafeCast(this));
        }

    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
