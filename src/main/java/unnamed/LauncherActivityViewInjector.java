/*
 * Six static setters named for the splash activity's injected members. Only the two for
 * rokuAdsManager and mySharePreference store anything, by plain assignment; the other four take
 * their argument and discard it.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.LauncherActivityView;

/**
 * Member injection of LauncherActivityView (Dagger's LauncherActivityView_MembersInjector). The
 * splash declares only rokuAdsManager and mySharePreference; the other members have no field there.
 */
public final class LauncherActivityViewInjector implements MembersInjector<LauncherActivityView> {
    /**
     * The body is empty: a caller can pass any value, including null, and the activity stays
     * unchanged.
     */
    public static void injectAppManager(LauncherActivityView instance, RemoteConfig2 appManager) {
    }

    public static void injectRokuAdsManager(LauncherActivityView instance, AdsManager2 rokuAdsManager) {
        instance.rokuAdsManager = rokuAdsManager;
    }

    public static void injectLocalAdsManager(LauncherActivityView instance, AdsManager localAdsManager) {
    }

    public static void injectRatingManager(LauncherActivityView instance, ClientRatingManager ratingManager) {
    }

    public static void injectQuotaManager(LauncherActivityView instance, QuotaManager quotaManager) {
    }

    public static void injectMySharePreference(LauncherActivityView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }
}
