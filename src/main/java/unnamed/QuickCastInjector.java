/*
 * Declares the hook that supplies a QuickCastActivity instance with its dependencies.
 */
package unnamed;

import co.solvaza.rokuremote.views.quickcast.QuickCastActivity;

public interface QuickCastInjector {
    void injectQuickCastActivity(QuickCastActivity instance);
}
