/*
 * Static setters, each writing one field of the activity directly. A null value is stored without
 * any check, and the setters can run in any order.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.quickcast.QuickCastActivity;

/** Sets QuickCastActivity's injected fields, as Hilt's generated members injector does (DaggerAppComponent calls it). */
public final class QuickCastActivityInjector {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private QuickCastActivityInjector() {
    }

    public static void injectMySharePreference(QuickCastActivity instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    public static void injectAppManager(QuickCastActivity instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectQuotaManager(QuickCastActivity instance, QuotaManager quotaManager) {
        instance.quotaManager = quotaManager;
    }
}
