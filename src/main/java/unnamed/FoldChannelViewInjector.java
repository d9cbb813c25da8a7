package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.mainView.appTabView.FoldChannelView;

/** Sets each injected member of FoldChannelView; a member stays unset until its helper runs. */
public final class FoldChannelViewInjector implements MembersInjector<FoldChannelView> {
    public static void injectAdsManager(FoldChannelView instance, AdsManager2 adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectRatingManager(FoldChannelView instance, ClientRatingManager ratingManager) {
        instance.ratingManager = ratingManager;
    }

    public static void injectQuotaManager(FoldChannelView instance, QuotaManager quotaManager) {
        instance.quotaManager = quotaManager;
    }

    public static void injectAppManager(FoldChannelView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectMySharePreference(FoldChannelView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    /** FoldChannelView keeps no billing manager (it does not redraw on a purchase), so nothing is set. */
    public static void injectBillingClientManager(FoldChannelView instance, BillingManager billingClientManager) {
    }
}
