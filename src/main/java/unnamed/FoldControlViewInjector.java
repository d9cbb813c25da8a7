/*
 * Fills FoldControlView's six injected fields, one static setter per field, each a bare assignment
 * of the value passed in. No setter depends on another, so they can run in any order, and a field
 * keeps its earlier value until its own setter runs.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.mainView.remoteControlView.FoldControlView;

/** Sets FoldControlView's injected fields, as Hilt's generated members injector does (DaggerAppComponent calls it). */
public final class FoldControlViewInjector {
    private FoldControlViewInjector() {
    }

    public static void injectMySharePreference(FoldControlView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    public static void injectQuotaManager(FoldControlView instance, QuotaManager quotaManager) {
        instance.quotaManager = quotaManager;
    }

    public static void injectAdsManager(FoldControlView instance, AdsManager2 adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectRatingManager(FoldControlView instance, ClientRatingManager ratingManager) {
        instance.ratingManager = ratingManager;
    }

    public static void injectAppManager(FoldControlView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    /**
     * This view also receives the billing manager, which FoldCastView's setters do not set.
     */
    public static void injectBillingClientManager(FoldControlView instance, BillingManager billingClientManager) {
        instance.billingClientManager = billingClientManager;
    }
}
