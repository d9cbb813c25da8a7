/*
 * Static setters that each copy one dependency into a TabletActivityView field: QuotaManager,
 * ClientRatingManager, MySharePreference and RemoteConfig2. A field stays unset until its setter
 * runs.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.mainView.mainActivity.TabletActivityView;

/** Sets TabletActivityView's injected fields, as Hilt's generated members injector does (DaggerAppComponent calls it). */
public final class TabletActivityViewInjector {
    /**
     * The private constructor keeps callers on the static methods.
     */
    private TabletActivityViewInjector() {
    }

    /**
     * Calling a setter again simply overwrites the earlier value.
     */
    public static void injectQuotaManager(TabletActivityView instance, QuotaManager quotaManager) {
        instance.quotaManager = quotaManager;
    }

    public static void injectClientRatingManager(TabletActivityView instance, ClientRatingManager clientRatingManager) {
        instance.clientRatingManager = clientRatingManager;
    }

    public static void injectMySharePreference(TabletActivityView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    public static void injectAppManager(TabletActivityView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }
}
