package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.quickcast.QuickCastFragment;

/**
 * The fragment component's entry for QuickCastFragment (Hilt_QuickCastFragment asks it to inject the fragment), and the
 * setters of its injected fields that DaggerAppComponent calls.
 */
public interface QuickCastFragmentInjector {
    void injectQuickCastFragment(QuickCastFragment quickCastFragment);

    static void injectAdsManager(QuickCastFragment instance, AdsManager2 adsManager) {
        instance.adsManager = adsManager;
    }

    static void injectBillingClientManager(QuickCastFragment instance, BillingManager billingClientManager) {
        instance.billingClientManager = billingClientManager;
    }

    static void injectAppManager(QuickCastFragment instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    static void injectMySharePreference(QuickCastFragment instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }
}
