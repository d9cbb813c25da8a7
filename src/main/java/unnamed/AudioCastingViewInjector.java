/*
 * Static setters that each write one dependency into its field on an already built
 * AudioCastingView. No setter reads state or depends on another, so the calls can come in any
 * order, and a repeated call overwrites the field.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.mainView.castDetailView.AudioCastingView;

/** Sets AudioCastingView's injected fields, as Hilt's generated members injector does (DaggerAppComponent calls it). */
public final class AudioCastingViewInjector {
    /**
     * The private constructor limits the class to its static methods.
     */
    private AudioCastingViewInjector() {
    }

    /**
     * A null argument is stored as null, because nothing here checks it.
     */
    public static void injectAdsManager(AudioCastingView instance, AdsManager2 adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectBillingClientManager(AudioCastingView instance, BillingManager billingClientManager) {
        instance.billingClientManager = billingClientManager;
    }

    public static void injectQuotaManager(AudioCastingView instance, QuotaManager quotaManager) {
        instance.quotaManager = quotaManager;
    }

    public static void injectMySharePreference(AudioCastingView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    public static void injectRatingManager(AudioCastingView instance, ClientRatingManager ratingManager) {
        instance.ratingManager = ratingManager;
    }

    public static void injectAppManager(AudioCastingView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }
}
