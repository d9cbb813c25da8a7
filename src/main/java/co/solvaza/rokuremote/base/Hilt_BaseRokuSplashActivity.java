/*
 * Base splash activity that creates its activity component manager once, exposes the resulting
 * component, and injects BaseRokuSplashActivity at most once. The constructor registers a
 * context-available listener. The default ViewModel factory is wrapped through ViewModelFactories
 * around the one provided by the superclass.
 */
package co.solvaza.rokuremote.base;

import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityComponentManager;
import unnamed.ContextAvailableListener;
import unnamed.GeneratedComponent;
import unnamed.SplashActivityInjector;
import unnamed.Unsafe;
import unnamed.ViewModelFactories;

public abstract class Hilt_BaseRokuSplashActivity extends BaseActivity implements GeneratedComponent {

    public final Object lock = new Object();

    /**
     * volatile, so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public boolean injected = false;

    public final ActivityComponentManager componentManager() {
        if(this.cachedComponentManager == null) {
            synchronized(this.lock) {
                // The second check inside the lock stops two threads from each creating a manager.
                if(this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    /**
     * Kept separate so a subclass can supply a different manager; it is called at most once per
     * activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public Hilt_BaseRokuSplashActivity() {
        // Registered in the constructor, so the listener is in place before the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag keeps injection to a single run even if inject is called more than once.
        if(!this.injected) {
            this.injected = true;
            ((SplashActivityInjector)this.generatedComponent()).injectBaseRokuSplashActivity(((BaseRokuSplashActivity)Unsafe.unsafeCast(this)));
        }
    }
}
