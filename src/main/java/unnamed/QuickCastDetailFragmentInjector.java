/*
 * The interface pairs one abstract method, which the fragment component implements, with static
 * setters. Java does not inherit static interface methods, so callers must name them as
 * QuickCastDetailFragmentInjector.injectAdsManager and so on. Each setter writes one field with no
 * null check.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.quickcast.QuickCastDetailFragment;

/**
 * The fragment component's entry for QuickCastDetailFragment (Hilt_QuickCastDetailFragment asks it to inject the fragment), and the
 * setters of its injected fields that DaggerAppComponent calls.
 */
public interface QuickCastDetailFragmentInjector {
    void injectQuickCastDetailFragment(QuickCastDetailFragment quickCastDetailFragment);

    /**
     * Unlike the other injectors, this one takes AdsManager2, so the fragment's adsManager field
     * must be of a type that accepts it.
     */
    static void injectAdsManager(QuickCastDetailFragment instance, AdsManager2 adsManager) {
        instance.adsManager = adsManager;
    }

    static void injectBillingClientManager(QuickCastDetailFragment instance, BillingManager billingClientManager) {
        instance.billingClientManager = billingClientManager;
    }

    static void injectQuotaManager(QuickCastDetailFragment instance, QuotaManager quotaManager) {
        instance.quotaManager = quotaManager;
    }

    static void injectAppManager(QuickCastDetailFragment instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    static void injectMySharePreference(QuickCastDetailFragment instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }
}
