/*
 * Builds this store screen's dependency component lazily and injects the screen into it once.
 * generatedComponent() goes through componentManager(), which creates a single ComponentManager on
 * its first call. inject() casts that component to DirectStoreFourViewComponent and passes this
 * screen in. The view-model factory wraps the superclass default.
 */
package co.solvaza.rokuremote.views.directStoreView;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseDirectStore;

import unnamed.ComponentManager;
import unnamed.DirectStoreFourViewComponent;
import unnamed.DirectStoreFourViewContextListener;
import unnamed.GeneratedComponentProvider;
import unnamed.UnsafeCasts;
import unnamed.ViewModelFactories;

public abstract class Hilt_DirectStoreFourView extends BaseDirectStore implements GeneratedComponentProvider {
  /**
   * Volatile so that a thread reading a non-null value outside the lock also sees a fully built
   * manager.
   */
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DirectStoreFourView() {
    super();
    addOnContextAvailableListener(new DirectStoreFourViewContextListener(this));
  }

  public final ComponentManager componentManager() {
    // Checked twice: a thread that lost the race for the lock finds the field already set on the
    // second test, so only one manager is ever made.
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
    if (injected) {
      return;
    }
    injected = true;
    ((DirectStoreFourViewComponent) generatedComponent()).injectDirectStoreFourView(UnsafeCasts.<DirectStoreFourView>unsafeCast(this));
  }
}
