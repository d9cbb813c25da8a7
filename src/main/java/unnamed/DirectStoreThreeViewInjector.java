/*
 * Declares the injection entry point for DirectStoreThreeView, plus static helpers that each write
 * one collaborator straight into a public field of the view.
 */
package unnamed;

import co.solvaza.rokuremote.views.directStoreView.DirectStoreThreeView;

public interface DirectStoreThreeViewInjector {

    public void injectDirectStoreThreeView(DirectStoreThreeView directStoreThreeView);

    // The field setters DaggerAppComponent calls under the same name.
    static void injectBillingClientManager(DirectStoreThreeView view, BillingManager manager) { view.billingClientManager = manager; }
    /**
     * Like the other setters, this assigns without any check, so a later call replaces the earlier
     * manager.
     */
    static void injectLocalAdsManager(DirectStoreThreeView view, AdsManager2 manager) { view.localAdsManager = manager; }
    static void injectLocalQuotaManager(DirectStoreThreeView view, QuotaManager manager) { view.localQuotaManager = manager; }
    static void injectAppManager(DirectStoreThreeView view, RemoteConfig2 manager) { view.appManager = manager; }

}
