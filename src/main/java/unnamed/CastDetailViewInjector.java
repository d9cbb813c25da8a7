/*
 * Each static method writes one dependency into one field of a CastDetailView; no method checks
 * for null, and since each touches a separate field, the calls can come in any order.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.mainView.castDetailView.CastDetailView;

/** Sets CastDetailView's injected fields, as Hilt's generated members injector does (DaggerAppComponent calls it). */
public final class CastDetailViewInjector {
    private CastDetailViewInjector() {
    }

    public static void injectAdsManager(CastDetailView instance, AdsManager2 adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectQuotaManager(CastDetailView instance, QuotaManager quotaManager) {
        instance.quotaManager = quotaManager;
    }

    public static void injectMySharePreference(CastDetailView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    /**
     * The RemoteConfig2 instance goes into the field named appManager.
     */
    public static void injectAppManager(CastDetailView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectRatingManager(CastDetailView instance, ClientRatingManager ratingManager) {
        instance.ratingManager = ratingManager;
    }
}
