/*
 * Three static setters, each storing one collaborator into the matching HorizontalDiscoveryView
 * field by plain assignment. They are independent, so call order does not matter, and a null
 * argument leaves the field null.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.mainView.tabletDiscoveryView.HorizontalDiscoveryView;

/**
 * Sets HorizontalDiscoveryView's injected fields, one helper a field.
 */
public final class HorizontalDiscoveryViewInjector implements MembersInjector<HorizontalDiscoveryView> {
    public static void injectAdsManager(HorizontalDiscoveryView instance, AdsManager2 adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectMySharePreference(HorizontalDiscoveryView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    public static void injectAppManager(HorizontalDiscoveryView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }
}
