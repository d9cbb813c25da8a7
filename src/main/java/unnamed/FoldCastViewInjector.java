/*
 * Holds one static setter per injected FoldCastView field. Each call assigns the value it is given
 * to that field and nothing else, so the setters are independent and can run in any order.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.mainView.castDetailView.FoldCastView;

/** Sets FoldCastView's injected fields, as Hilt's generated members injector does (DaggerAppComponent calls it). */
public final class FoldCastViewInjector {
    /**
     * The constructor is private because only the static setters are meant to be called.
     */
    private FoldCastViewInjector() {
    }

    public static void injectAdsManager(FoldCastView instance, AdsManager2 adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectQuotaManager(FoldCastView instance, QuotaManager quotaManager) {
        instance.quotaManager = quotaManager;
    }

    public static void injectMySharePreference(FoldCastView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    public static void injectAppManager(FoldCastView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectRatingManager(FoldCastView instance, ClientRatingManager ratingManager) {
        instance.ratingManager = ratingManager;
    }
}
