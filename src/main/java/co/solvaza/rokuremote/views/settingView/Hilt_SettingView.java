/*
 * Base activity for the settings screen that connects it to Hilt injection on top of BaseActivity.
 * A context-available listener is registered at construction. The component manager is created
 * lazily, once per instance. inject() casts the component to SettingViewInjector and fills in
 * SettingView, guarded by the injected flag so it runs once.
 */
package co.solvaza.rokuremote.views.settingView;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.DefaultViewModelFactories;
import unnamed.SettingViewContextAvailableListener;
import unnamed.SettingViewInjector;
import unnamed.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SettingView extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the lock-free null check in componentManager() never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_SettingView() {
        super();
        addOnContextAvailableListener(
                new SettingViewContextAvailableListener(this)
        );
    }

    // Provides the component managed by this base class.
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is missing, and the
        // inner check prevents a second creation.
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
        // Hands the superclass default factory to DefaultViewModelFactories, which returns the
        // factory used for this activity.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so a repeat or re-entrant call does no second
            // injection.
            injected = true;
            // Needs the component to implement SettingViewInjector and this object to be a
            // SettingView; otherwise a ClassCastException is thrown.
            SettingViewInjector settingInjector = ((SettingViewInjector) generatedComponent());
            SettingView settingViewActivity = (SettingView) UnsafeCasts.unsafeCast(this);
            settingInjector.injectSettingView(settingViewActivity);
        }
    }
}
