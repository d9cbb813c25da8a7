/*
 * Injects this launch-time store screen into its dependency component once. The constructor
 * registers a context-available listener. componentManager() lazily creates a single
 * ComponentManager under componentManagerLock, and generatedComponent() reads the component from
 * it. inject() casts that component to DSAtLaunchOneViewComponent and passes the screen in. The
 * default view-model factory is the superclass factory wrapped by ViewModelFactories.
 */
package co.solvaza.rokuremote.views.directStoreView.atLaunch;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseDirectStore;

import unnamed.ComponentManager;
import unnamed.DSAtLaunchOneViewComponent;
import unnamed.DSAtLaunchOneViewContextListener;
import unnamed.GeneratedComponentProvider;
import unnamed.UnsafeCasts;
import unnamed.ViewModelFactories;

public abstract class Hilt_DSAtLaunchOneView extends BaseDirectStore implements GeneratedComponentProvider {
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DSAtLaunchOneView() {
    super();
    // Registered in the constructor so the listener is in place before the activity receives its
    // context.
    addOnContextAvailableListener(new DSAtLaunchOneViewContextListener(this));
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
    // Each call goes through componentManager(), so the first call also creates the manager.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((DSAtLaunchOneViewComponent) generatedComponent()).injectDSAtLaunchOneView(UnsafeCasts.<DSAtLaunchOneView>unsafeCast(this));
  }
}
