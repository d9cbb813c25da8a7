/*
 * Field injection into MyApplication. Implementations provide injectMyApplication, and each static
 * helper assigns one dependency to the matching public field of the given instance. The helpers
 * only store their values, so a null is stored as it is, and they can run in any order.
 */
package unnamed;

import co.solvaza.rokuremote.MyApplication;
import co.solvaza.rokuremote.database.MySharePreference;

public interface MyApplicationInjector {

    public void injectMyApplication(MyApplication application);

    static void injectMySharePreference(MyApplication instance, MySharePreference value) {
        instance.mySharePreference = value;
    }

    /**
     * The field name does not follow the type: appManager holds a RemoteConfig2, and likewise
     * referManager holds an InstallReferrerTracker.
     */
    static void injectAppManager(MyApplication instance, RemoteConfig2 value) {
        instance.appManager = value;
    }

    static void injectAdsManager(MyApplication instance, AdsManager value) {
        instance.adsManager = value;
    }

    static void injectRokuAdsManager(MyApplication instance, AdsManager2 value) {
        instance.rokuAdsManager = value;
    }

    static void injectBillingClientManager(MyApplication instance, BillingManager value) {
        instance.billingClientManager = value;
    }

    static void injectRatingManager(MyApplication instance, ClientRatingManager value) {
        instance.ratingManager = value;
    }

    static void injectQuotaManager(MyApplication instance, QuotaManager value) {
        instance.quotaManager = value;
    }

    static void injectReferManager(MyApplication instance, InstallReferrerTracker value) {
        instance.referManager = value;
    }

    static void injectOpenAdManager(MyApplication instance, OpenAdManager value) {
        instance.openAdManager = value;
    }
}
