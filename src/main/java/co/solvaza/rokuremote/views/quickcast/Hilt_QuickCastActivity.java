/*
 * Base activity for the quick-cast screen that connects it to Hilt dependency injection on top of
 * BaseActivity. The constructor registers a context-available listener built with this activity.
 * componentManager() lazily creates one ActivityComponentManager per instance, and
 * generatedComponent() reads its component. inject() casts that component to QuickCastInjector to
 * fill in QuickCastActivity, and the injected flag lets that work run only once per instance.
 */
package co.solvaza.rokuremote.views.quickcast;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.DefaultViewModelFactories;
import unnamed.QuickCastActivityContextAvailableListener;
import unnamed.QuickCastInjector;
import unnamed.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_QuickCastActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in componentManager() sees a manager fully published by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_QuickCastActivity() {
        super();
        addOnContextAvailableListener(
                new QuickCastActivityContextAvailableListener(this)
        );
    }

    // Provides the component managed by this base class.
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the common path skips the lock, and the second check under
        // componentManagerLock stops two threads from each creating a manager.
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
        // Passes the superclass default factory to DefaultViewModelFactories, which builds the
        // factory returned for this activity.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a second call, even one made while injection is running,
            // does nothing.
            injected = true;
            // Throws ClassCastException if the component does not implement QuickCastInjector; the
            // cast below likewise needs this instance to be a QuickCastActivity.
            QuickCastInjector quickCastInjector = ((QuickCastInjector) generatedComponent());
            QuickCastActivity quickCastActivity = (QuickCastActivity) UnsafeCasts.unsafeCast(this);
            quickCastInjector.injectQuickCastActivity(quickCastActivity);
        }
    }
}
