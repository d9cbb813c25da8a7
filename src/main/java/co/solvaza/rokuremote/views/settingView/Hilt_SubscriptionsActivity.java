/*
 * Base for the subscriptions screen that adds Hilt injection on top of BaseDirectStore. The
 * constructor registers a context-available listener built with this activity. componentManager()
 * creates one ActivityComponentManager on first use. inject() casts the manager's component to
 * SubscriptionsActivityInjector and fills in SubscriptionsActivity. The injected flag stops that
 * work from running a second time.
 */
package co.solvaza.rokuremote.views.settingView;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseDirectStore;

import unnamed.ActivityComponentManager;
import unnamed.DefaultViewModelFactories;
import unnamed.SubscriptionsActivityContextAvailableListener;
import unnamed.SubscriptionsActivityInjector;
import unnamed.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SubscriptionsActivity extends BaseDirectStore implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked read in componentManager() sees a manager completely published by
     * the locking thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_SubscriptionsActivity() {
        super();
        addOnContextAvailableListener(
                new SubscriptionsActivityContextAvailableListener(this)
        );
    }

    // Provides the component managed by this base class.
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null check under componentManagerLock keeps
        // concurrent first calls from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component. To be overridden if a custom component should be used.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds this activity's factory from the superclass default factory via
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Flag set first, so repeated calls return without touching the component.
            injected = true;
            // ClassCastException if the component lacks SubscriptionsActivityInjector or this
            // instance is not a SubscriptionsActivity.
            SubscriptionsActivityInjector subscriptionInjector = ((SubscriptionsActivityInjector) generatedComponent());
            SubscriptionsActivity subscriptionsActivity = (SubscriptionsActivity) UnsafeCasts.unsafeCast(this);
            subscriptionInjector.injectSubscriptionsActivity(subscriptionsActivity);
        }
    }
}
