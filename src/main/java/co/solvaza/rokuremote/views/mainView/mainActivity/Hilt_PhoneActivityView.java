/*
 * Injects dependencies into the phone activity through a lazily created ActivityComponentManager.
 * The constructor registers a context-available listener. componentManager builds the manager once
 * under a lock, and inject casts the manager's component and injects the PhoneActivityView
 * subclass at most once. The default ViewModel factory is replaced by one from ViewModelFactories.
 */
package co.solvaza.rokuremote.views.mainView.mainActivity;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.Casts;
import unnamed.GeneratedComponentManager;
import unnamed.PhoneActivityContextListener;
import unnamed.PhoneActivityViewComponent;
import unnamed.ViewModelFactories;

public abstract class Hilt_PhoneActivityView extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first check in componentManager sees a fully constructed manager.
     */
    public volatile ActivityComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_PhoneActivityView() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new PhoneActivityContextListener(this));
    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.generatedComponentManager == null) {
            // The lock with a second null check ensures racing threads create only one manager.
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
            // The flag is set before injecting, so later calls return without injecting again.
            this.injected = true;
            ((PhoneActivityViewComponent)this.generatedComponent()).injectPhoneActivityView((PhoneActivityView) Casts.unsafeCast(this));
        }

    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
