/*
 * Static setters write the view's three injected fields directly. The injectMembers inherited from
 * MembersInjector does nothing, so the component must call these statics itself.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.discoveryView.QuickCastDiscoveryView;

/** Member injection of QuickCastDiscoveryView (Dagger's QuickCastDiscoveryView_MembersInjector). */
public final class QuickCastDiscoveryViewInjector implements MembersInjector<QuickCastDiscoveryView> {
    public static void injectMySharePreference(QuickCastDiscoveryView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    public static void injectAppManager(QuickCastDiscoveryView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectQuotaManager(QuickCastDiscoveryView instance, QuotaManager quotaManager) {
        instance.quotaManager = quotaManager;
    }
}
