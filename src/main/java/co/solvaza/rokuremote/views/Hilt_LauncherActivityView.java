/*
 * Injects this launcher activity once. The constructor registers a context-available listener
 * built with this activity. inject() fetches the component and passes the activity to it, and the
 * flag blocks any repeat.
 */
package co.solvaza.rokuremote.views;

import co.solvaza.rokuremote.base.BaseRokuSplashActivity;

import unnamed.GeneratedComponentProvider;
import unnamed.LauncherActivityViewComponent;
import unnamed.LauncherActivityViewContextListener;
import unnamed.UnsafeCasts;

public abstract class Hilt_LauncherActivityView extends BaseRokuSplashActivity {
  /**
   * Set before the component call, so every later inject() returns at once, even if the first
   * injection threw.
   */
  public boolean injected = false;

  public Hilt_LauncherActivityView() {
    addOnContextAvailableListener(new LauncherActivityViewContextListener(this));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((LauncherActivityViewComponent) UnsafeCasts.<GeneratedComponentProvider>unsafeCast(this).generatedComponent())
        .injectLauncherActivityView(UnsafeCasts.<LauncherActivityView>unsafeCast(this));
  }
}
