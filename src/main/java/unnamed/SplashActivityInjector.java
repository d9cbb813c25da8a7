/*
 * Injection contract whose one method fills the dependencies of a BaseRokuSplashActivity.
 */
package unnamed;

import co.solvaza.rokuremote.base.BaseRokuSplashActivity;

public interface SplashActivityInjector {
    void injectBaseRokuSplashActivity(BaseRokuSplashActivity baseRokuSplashActivity);
}
