/*
 * Keeps one lazily created dependency component for this launch-time store screen and injects the
 * screen into it once. componentManager() creates the ComponentManager on first use with
 * double-checked locking. generatedComponent() returns the component that manager holds. inject()
 * casts it to DSAtLaunchV5ViewComponent and hands over this screen. View models use the superclass
 * factory as wrapped by ViewModelFactories.
 */
package co.solvaza.rokuremote.views.directStoreView.atLaunch;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseDirectStore;

import unnamed.ComponentManager;
import unnamed.DSAtLaunchV5ViewComponent;
import unnamed.DSAtLaunchV5ViewContextListener;
import unnamed.GeneratedComponentProvider;
import unnamed.UnsafeCasts;
import unnamed.ViewModelFactories;

public abstract class Hilt_DSAtLaunchV5View extends BaseDirectStore implements GeneratedComponentProvider {
  /**
   * Volatile so a non-null value read without the lock always refers to a fully constructed
   * manager.
   */
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DSAtLaunchV5View() {
    super();
    addOnContextAvailableListener(new DSAtLaunchV5ViewContextListener(this));
  }

  public final ComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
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
    // The flag is set before the cast and the call, so a second inject() returns here instead of
    // injecting again.
    if (injected) {
      return;
    }
    injected = true;
    ((DSAtLaunchV5ViewComponent) generatedComponent()).injectDSAtLaunchV5View(UnsafeCasts.<DSAtLaunchV5View>unsafeCast(this));
  }
}
