/*
 * Static setters that write RemoteConfig2, AdsManager and BillingManager into
 * StoreInOnboardFragment's fields.
 */
package unnamed;

import co.solvaza.rokuremote.views.onboarding.store.StoreInOnboardFragment;

/** Member injection of StoreInOnboardFragment. */
public final class StoreInOnboardFragmentInjector implements MembersInjector<StoreInOnboardFragment> {
    public static void injectAppManager(StoreInOnboardFragment instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    /**
     * This takes AdsManager, where the other screens here take AdsManager2.
     */
    public static void injectAdsManager(StoreInOnboardFragment instance, AdsManager adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectBillingClientManager(StoreInOnboardFragment instance, BillingManager billingClientManager) {
        instance.billingClientManager = billingClientManager;
    }
}
