/*
 * Writes each injected collaborator straight into a TabletCastView field, with one static method
 * per field. No method checks or orders anything: a second call overwrites the field, and a null
 * argument is stored as it is.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.mainView.castDetailView.TabletCastView;

/** Sets TabletCastView's injected fields, as Hilt's generated members injector does (DaggerAppComponent calls it). */
public final class TabletCastViewInjector {
    /**
     * The private constructor keeps the class from being instantiated, since it holds only static
     * setters.
     */
    private TabletCastViewInjector() {
    }

    public static void injectAdsManager(TabletCastView instance, AdsManager2 adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectQuotaManager(TabletCastView instance, QuotaManager quotaManager) {
        instance.quotaManager = quotaManager;
    }

    public static void injectMySharePreference(TabletCastView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    public static void injectAppManager(TabletCastView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectRatingManager(TabletCastView instance, ClientRatingManager ratingManager) {
        instance.ratingManager = ratingManager;
    }
}
