/*
 * Two static setters write the ads and billing dependencies straight into a BaseActivity's fields;
 * neither depends on the other, so either may run first.
 */
package unnamed;

import co.solvaza.rokuremote.base.BaseActivity;

/** Member injection of BaseActivity (Dagger's BaseActivity_MembersInjector). */
public final class BaseActivityInjector implements MembersInjector<BaseActivity> {
    public static void injectAdsManager(BaseActivity instance, AdsManager2 adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectBillingClientManager(BaseActivity instance, BillingManager billingClientManager) {
        instance.billingClientManager = billingClientManager;
    }
}
