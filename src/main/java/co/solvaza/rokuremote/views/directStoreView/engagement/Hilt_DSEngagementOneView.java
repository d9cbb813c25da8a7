/*
 * Base class for DSEngagementOneView. It creates one ComponentManager per instance on first use
 * and gets the generated component from that manager. The screen is injected at most once, through
 * injectDSEngagementOneView. View model factories come from ViewModelFactories.
 */
package co.solvaza.rokuremote.views.directStoreView.engagement;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.rokuremote.base.BaseDirectStore;

import unnamed.ComponentManager;
import unnamed.DSEngagementOneViewComponent;
import unnamed.DSEngagementOneViewContextListener;
import unnamed.GeneratedComponentProvider;
import unnamed.UnsafeCasts;
import unnamed.ViewModelFactories;

public abstract class Hilt_DSEngagementOneView extends BaseDirectStore implements GeneratedComponentProvider {
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DSEngagementOneView() {
    super();
    // Registers a listener built on this instance, so context-available work is attached from
    // construction on.
    addOnContextAvailableListener(new DSEngagementOneViewContextListener(this));
  }

  public final ComponentManager componentManager() {
    // Double-checked locking: once the volatile field is set, callers skip the lock. The second
    // check under the lock keeps two racing threads from each creating a manager.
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
    // The flag is set before injecting, so a repeated or reentrant call returns early. If
    // injection throws, the flag stays set and later calls do not retry.
    injected = true;
    ((DSEngagementOneViewComponent) generatedComponent()).injectDSEngagementOneView(UnsafeCasts.<DSEngagementOneView>unsafeCast(this));
  }
}
