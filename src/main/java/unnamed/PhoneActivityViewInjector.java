/*
 * Each static setter writes one field of the activity straight through, with no null check. A null
 * argument is stored as null, and a null activity throws NullPointerException. The setters are
 * independent, so their call order does not matter.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView;

/** Sets PhoneActivityView's injected fields, as Hilt's generated members injector does (DaggerAppComponent calls it). */
public final class PhoneActivityViewInjector {
    /**
     * The private constructor keeps the class from being instantiated, since only its static
     * setters are used.
     */
    private PhoneActivityViewInjector() {
    }

    public static void injectClientRatingManager(PhoneActivityView instance, ClientRatingManager clientRatingManager) {
        instance.clientRatingManager = clientRatingManager;
    }

    public static void injectMySharePreference(PhoneActivityView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    public static void injectQuotaManager(PhoneActivityView instance, QuotaManager quotaManager) {
        instance.quotaManager = quotaManager;
    }

    public static void injectAppManager(PhoneActivityView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }
}
