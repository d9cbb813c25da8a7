package unnamed;

import co.solvaza.rokuremote.views.settingView.StoreTabView.StoreTabView;

/** Sets each injected member of StoreTabView; a member stays unset until its helper runs. */
public final class StoreTabViewInjector implements MembersInjector<StoreTabView> {
    public static void injectBillingClientManager(StoreTabView instance, BillingManager billingClientManager) {
        instance.billingClientManager = billingClientManager;
    }

    public static void injectAppManager(StoreTabView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }
}
