/*
 * Writes each injected collaborator straight into a TabletRemoteView field, with one static method
 * per field. It covers the same five collaborators as the cast screen's injector, plus a billing
 * manager. The setters are independent of each other: any order works, a repeated call overwrites
 * the field, and a null argument is stored unchanged.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.mainView.remoteControlView.TabletRemoteView;

/** Sets TabletRemoteView's injected fields, as Hilt's generated members injector does (DaggerAppComponent calls it). */
public final class TabletRemoteViewInjector {
    private TabletRemoteViewInjector() {
    }

    public static void injectMySharePreference(TabletRemoteView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    public static void injectQuotaManager(TabletRemoteView instance, QuotaManager quotaManager) {
        instance.quotaManager = quotaManager;
    }

    public static void injectAdsManager(TabletRemoteView instance, AdsManager2 adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectRatingManager(TabletRemoteView instance, ClientRatingManager ratingManager) {
        instance.ratingManager = ratingManager;
    }

    public static void injectAppManager(TabletRemoteView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    /**
     * Of the two injectors shown, only this one sets a billing manager; the cast screen's injector
     * has no such setter.
     */
    public static void injectBillingClientManager(TabletRemoteView instance, BillingManager billingClientManager) {
        instance.billingClientManager = billingClientManager;
    }
}
