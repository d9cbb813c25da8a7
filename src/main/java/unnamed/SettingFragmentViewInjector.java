/*
 * Static setters that each copy one dependency into the matching SettingFragmentView field, with
 * no checks. Calling one again replaces the earlier value.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.settingView.SettingTabView.SettingFragmentView;

/** Sets each injected member of SettingFragmentView; a member stays unset until its helper runs. */
public final class SettingFragmentViewInjector implements MembersInjector<SettingFragmentView> {
    public static void injectBillingClientManager(SettingFragmentView instance, BillingManager billingClientManager) {
        instance.billingClientManager = billingClientManager;
    }

    public static void injectMySharePreference(SettingFragmentView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    public static void injectAppManager(SettingFragmentView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    /**
     * This screen receives AdsManager2, the same ads type that RemoteControlView and
     * QuickCastFragment receive here.
     */
    public static void injectAdsManager(SettingFragmentView instance, AdsManager2 adsManager) {
        instance.adsManager = adsManager;
    }
}
