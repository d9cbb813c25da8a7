/*
 * Static setters that each store one collaborator into a HomeCastView field by plain assignment
 * with no check. They can run in any order, and a null argument simply leaves the field null.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.mainView.castTabView.HomeCastView;

/** Sets HomeCastView's injected fields, as Hilt's generated members injector does (DaggerAppComponent calls it). */
public final class HomeCastViewInjector {
    /**
     * Private, as the class only carries static helpers and is never instantiated.
     */
    private HomeCastViewInjector() {
    }

    public static void injectAppManager(HomeCastView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectAdsManager(HomeCastView instance, AdsManager adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectMySharePreference(HomeCastView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    public static void injectBillingClientManager(HomeCastView instance, BillingManager billingClientManager) {
        instance.billingClientManager = billingClientManager;
    }
}
