/*
 * Static injection helpers that each write one dependency straight into the matching field of a
 * DirectStoreV5View: remote config, ads, quota and billing managers. No value is checked, and
 * calling a method again overwrites the field's earlier value.
 */
package unnamed;

import co.solvaza.rokuremote.views.directStoreView.v5.DirectStoreV5View;

public final class DirectStoreV5ViewInjector implements MembersInjector<DirectStoreV5View> {

    public static void injectAppManager(DirectStoreV5View directStoreV5View, RemoteConfig2 appManager) {
        directStoreV5View.appManager = appManager;
    }

    public static void injectLocalAdsManager(DirectStoreV5View directStoreV5View, AdsManager2 localAdsManager) {
        directStoreV5View.localAdsManager = localAdsManager;
    }

    public static void injectLocalQuotaManager(DirectStoreV5View directStoreV5View, QuotaManager localQuotaManager) {
        directStoreV5View.localQuotaManager = localQuotaManager;
    }

    public static void injectBillingClientManager(DirectStoreV5View directStoreV5View, BillingManager billingClientManager) {
        directStoreV5View.billingClientManager = billingClientManager;
    }
}
