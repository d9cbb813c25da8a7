/*
 * Static setters that each write one dependency into its field on an already built AppTabView. No
 * setter reads or touches another field, so they can run in any order, and calling one again
 * overwrites the field.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.mainView.appTabView.AppTabView;

/** Sets each injected member of AppTabView; a member stays unset until its helper runs. */
public final class AppTabViewInjector implements MembersInjector<AppTabView> {
    /**
     * The view's fields are written from another package, so each field must be public.
     */
    public static void injectAdsManager(AppTabView instance, AdsManager2 adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectRatingManager(AppTabView instance, ClientRatingManager ratingManager) {
        instance.ratingManager = ratingManager;
    }

    public static void injectQuotaManager(AppTabView instance, QuotaManager quotaManager) {
        instance.quotaManager = quotaManager;
    }

    public static void injectAppManager(AppTabView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectMySharePreference(AppTabView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    public static void injectBillingClientManager(AppTabView instance, BillingManager billingClientManager) {
        instance.billingClientManager = billingClientManager;
    }
}
