/*
 * Holds a lazily created dependency component for this store screen and injects the screen into it
 * once. componentManager() makes the ComponentManager on its first call under a lock.
 * generatedComponent() reads the component from it, and inject() casts that to
 * DirectStoreTwoViewComponent and passes this screen. The view-model factory wraps the superclass
 * default.
 */
package co.solvaza.rokuremote.views.directStoreView;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseDirectStore;

import unnamed.ComponentManager;
import unnamed.DirectStoreTwoViewComponent;
import unnamed.DirectStoreTwoViewContextListener;
import unnamed.GeneratedComponentProvider;
import unnamed.UnsafeCasts;
import unnamed.ViewModelFactories;

public abstract class Hilt_DirectStoreTwoView extends BaseDirectStore implements GeneratedComponentProvider {
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DirectStoreTwoView() {
    super();
    addOnContextAvailableListener(new DirectStoreTwoViewContextListener(this));
  }

  public final ComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    // Non-null on every path here: either an earlier call set it or this call just created it.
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
    // Returns early once the flag is true, so the component receives this screen at most once per
    // instance.
    if (injected) {
      return;
    }
    injected = true;
    ((DirectStoreTwoViewComponent) generatedComponent()).injectDirectStoreTwoView(UnsafeCasts.<DirectStoreTwoView>unsafeCast(this));
  }
}
