/*
 * Base class for DSEngagementTwoView. It holds a lazily created ComponentManager and injects the
 * screen once through injectDSEngagementTwoView on the manager's generated component. The
 * constructor registers a ContextAvailableInjector for this instance. The default view model
 * factory is wrapped by ViewModelFactories.
 */
package co.solvaza.rokuremote.views.directStoreView.engagement;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseDirectStore;

import unnamed.ComponentManager;
import unnamed.DSEngagementTwoViewComponent;
import unnamed.ContextAvailableInjector;
import unnamed.GeneratedComponentProvider;
import unnamed.UnsafeCasts;
import unnamed.ViewModelFactories;

public abstract class Hilt_DSEngagementTwoView extends BaseDirectStore implements GeneratedComponentProvider {
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DSEngagementTwoView() {
    super();
    addOnContextAvailableListener(new ContextAvailableInjector(this));
  }

  public final ComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only reached by the first thread to take the lock while the field is still null. The
          // volatile write lets other threads see the finished manager without locking.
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
    // Set before the cast and call, so later calls are no-ops even if this injection threw.
    injected = true;
    ((DSEngagementTwoViewComponent) generatedComponent()).injectDSEngagementTwoView(UnsafeCasts.<DSEngagementTwoView>unsafeCast(this));
  }
}
