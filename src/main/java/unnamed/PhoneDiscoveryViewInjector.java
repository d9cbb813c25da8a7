/*
 * Members injector for PhoneDiscoveryView whose static methods each assign one dependency directly
 * to a field of the view.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView;

public final class PhoneDiscoveryViewInjector implements MembersInjector<PhoneDiscoveryView> {
    public static void injectAppManager(PhoneDiscoveryView phoneDiscoveryView, RemoteConfig2 remoteConfig2) {
        // The RemoteConfig2 instance is stored in the appManager field; none of these setters
        // checks for null.
        phoneDiscoveryView.appManager = remoteConfig2;
    }

    public static void injectQuotaManager(PhoneDiscoveryView phoneDiscoveryView, QuotaManager quotaManager) {
        phoneDiscoveryView.quotaManager = quotaManager;
    }

    public static void injectMySharePreference(PhoneDiscoveryView phoneDiscoveryView, MySharePreference mySharePreference) {
        phoneDiscoveryView.mySharePreference = mySharePreference;
    }
}
