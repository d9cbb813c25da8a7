/*
 * Lazily builds one dependency component for this store screen and injects the screen into it
 * once. inject() casts the component to DirectStoreThreeViewInjector before passing the screen in.
 * componentManager() creates the ComponentManager on first need while holding
 * componentManagerLock. The view-model factory comes from ViewModelFactories wrapping the
 * superclass default.
 */
package co.solvaza.rokuremote.views.directStoreView;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseDirectStore;

import unnamed.ComponentManager;
import unnamed.DirectStoreThreeViewContextListener;
import unnamed.DirectStoreThreeViewInjector;
import unnamed.GeneratedComponentProvider;
import unnamed.UnsafeCasts;
import unnamed.ViewModelFactories;

public abstract class Hilt_DirectStoreThreeView extends BaseDirectStore implements GeneratedComponentProvider {
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DirectStoreThreeView() {
    super();
    addOnContextAvailableListener(new DirectStoreThreeViewContextListener(this));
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

  /**
   * Kept separate and non-final so a subclass can supply a different manager. componentManager()
   * calls it only while holding the lock, and only once per instance.
   */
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
    if (injected) {
      return;
    }
    injected = true;
    ((DirectStoreThreeViewInjector) generatedComponent()).injectDirectStoreThreeView(UnsafeCasts.<DirectStoreThreeView>unsafeCast(this));
  }
}
