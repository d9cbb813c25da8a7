/*
 * Setters that the component calls one by one: two store the billing manager and the preferences,
 * and two only check the fragment. The inherited injectMembers does nothing, so these statics do
 * all of the injection.
 */
package unnamed;

import java.util.Objects;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.onboarding.store.PreStoreInOnboardFragment;

/**
 * Member injection of PreStoreInOnboardFragment. The fragment has no appManager or adsManager
 * field, so for those the fragment is only checked.
 */
public final class PreStoreInOnboardFragmentInjector implements MembersInjector<PreStoreInOnboardFragment> {
    public static void injectAppManager(PreStoreInOnboardFragment instance, RemoteConfig2 appManager) {
        // requireNonNull throws NullPointerException on a null fragment, just as the field-writing
        // setters do when they dereference it.
        Objects.requireNonNull(instance);
    }

    public static void injectAdsManager(PreStoreInOnboardFragment instance, AdsManager adsManager) {
        Objects.requireNonNull(instance);
    }

    public static void injectBillingClientManager(PreStoreInOnboardFragment instance, BillingManager billingClientManager) {
        // The manager is stored as given, even when it is null.
        instance.billingClientManager = billingClientManager;
    }

    public static void injectMySharePreference(PreStoreInOnboardFragment instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }
}
