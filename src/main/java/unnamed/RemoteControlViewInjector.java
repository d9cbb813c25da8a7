/*
 * Static setters that each write one dependency straight into a RemoteControlView field, with no
 * checks. A field stays unset until its setter runs. Calling a setter again replaces the earlier
 * value.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.mainView.remoteControlView.RemoteControlView;

/** Sets RemoteControlView's injected fields, as Hilt's generated members injector does (DaggerAppComponent calls it). */
public final class RemoteControlViewInjector {
    /**
     * The private constructor keeps callers on the static methods.
     */
    private RemoteControlViewInjector() {
    }

    public static void injectMySharePreference(RemoteControlView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    /**
     * quotaManager and ratingManager are the two dependencies this view takes that the settings
     * and store screens here do not.
     */
    public static void injectQuotaManager(RemoteControlView instance, QuotaManager quotaManager) {
        instance.quotaManager = quotaManager;
    }

    public static void injectAdsManager(RemoteControlView instance, AdsManager2 adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectRatingManager(RemoteControlView instance, ClientRatingManager ratingManager) {
        instance.ratingManager = ratingManager;
    }

    public static void injectAppManager(RemoteControlView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    /** RemoteControlView keeps no billing manager, so nothing is set. */
    public static void injectBillingClientManager(RemoteControlView instance, BillingManager billingClientManager) {
    }
}
