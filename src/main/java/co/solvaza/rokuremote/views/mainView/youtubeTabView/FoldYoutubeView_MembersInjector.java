/*
 * Fills the three injectable fields of a FoldYoutubeView from providers held by this injector. The
 * constructor or create stores the providers, and injectMembers asks each one for a value and
 * writes it through the matching static setter. The setters assign the instance's fields directly,
 * so those fields must be visible to this package.
 */
package co.solvaza.rokuremote.views.mainView.youtubeTabView;

import co.solvaza.rokuremote.database.MySharePreference;

import unnamed.BillingManager;
import unnamed.MembersInjector;
import unnamed.Provider;
import unnamed.RemoteConfig2;

public final class FoldYoutubeView_MembersInjector implements MembersInjector<FoldYoutubeView> {
    /**
     * Supplies a RemoteConfig2 even though the field and setter are named appManager.
     */
    private final Provider<RemoteConfig2> appManagerProvider;

    private final Provider<MySharePreference> mySharePreferenceProvider;

    private final Provider<BillingManager> billingClientManagerProvider;

    public FoldYoutubeView_MembersInjector(Provider<RemoteConfig2> appManagerProvider,
            Provider<MySharePreference> mySharePreferenceProvider,
            Provider<BillingManager> billingClientManagerProvider) {
        this.appManagerProvider = appManagerProvider;
        this.mySharePreferenceProvider = mySharePreferenceProvider;
        this.billingClientManagerProvider = billingClientManagerProvider;
    }

    public static MembersInjector<FoldYoutubeView> create(
            Provider<RemoteConfig2> appManagerProvider,
            Provider<MySharePreference> mySharePreferenceProvider,
            Provider<BillingManager> billingClientManagerProvider) {
        return new FoldYoutubeView_MembersInjector(appManagerProvider, mySharePreferenceProvider, billingClientManagerProvider);
    }

    /**
     * Static so the field can be set on its own, without building an injector; it overwrites any
     * value already there.
     */
    public static void injectAppManager(FoldYoutubeView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectMySharePreference(FoldYoutubeView instance,
            MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    public static void injectBillingClientManager(FoldYoutubeView instance,
            BillingManager billingClientManager) {
        instance.billingClientManager = billingClientManager;
    }

    @Override
    public void injectMembers(FoldYoutubeView instance) {
        // Each provider is queried on every injectMembers call, so whether instances are shared
        // depends on the providers, not on this class.
        injectAppManager(instance, appManagerProvider.get());
        injectMySharePreference(instance, mySharePreferenceProvider.get());
        injectBillingClientManager(instance, billingClientManagerProvider.get());
    }
}
