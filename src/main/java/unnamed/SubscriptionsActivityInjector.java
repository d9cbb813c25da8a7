package unnamed;

import co.solvaza.rokuremote.views.settingView.SubscriptionsActivity;

/**
 * Hilt's entry point that injects SubscriptionsActivity, and the helpers that set each of its
 * injected members (AdsManager2 is its localAdsManager).
 */
public interface SubscriptionsActivityInjector {
    void injectSubscriptionsActivity(SubscriptionsActivity instance);

    static void injectBillingClientManager(SubscriptionsActivity instance, BillingManager billingClientManager) {
        instance.billingClientManagerField = billingClientManager;
    }

    static void injectLocalAdsManager(SubscriptionsActivity instance, AdsManager2 localAdsManager) {
        instance.localAdsManagerField = localAdsManager;
    }

    static void injectLocalQuotaManager(SubscriptionsActivity instance, QuotaManager localQuotaManager) {
        instance.localQuotaManagerField = localQuotaManager;
    }

    static void injectAppManager(SubscriptionsActivity instance, RemoteConfig2 appManager) {
        instance.appManagerField = appManager;
    }
}
