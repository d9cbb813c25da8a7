/*
 * Wires the app's shared services into the application object, activities, fragments and view
 * models through a chain of Hilt components. DaggerAppComponent.builder() yields an
 * AppComponentImpl; that hands out ActivityRetainedComponentImpl instances, each of which builds
 * ActivityComponentImpl instances, which in turn build FragmentComponentImpl instances. Every
 * member injected below is read from one of the eleven InstanceProvider fields of
 * AppComponentImpl, so the lower components keep a reference to it instead of holding services of
 * their own. View models take a separate path: the activity's factory passes a ViewModelCBuilder
 * to ViewModelFactoryCreator, and the resulting ViewModelCImpl maps class names to providers that
 * build each view model through a numbered switch.
 */
package co.solvaza.rokuremote;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.solvaza.rokuremote.base.BaseRokuSplashActivity;
import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.LauncherActivityView;
import co.solvaza.rokuremote.views.directStoreView.DirectStoreFourView;
import co.solvaza.rokuremote.views.directStoreView.DirectStoreOneView;
import co.solvaza.rokuremote.views.directStoreView.DirectStoreThreeView;
import co.solvaza.rokuremote.views.directStoreView.DirectStoreTwoView;
import co.solvaza.rokuremote.views.directStoreView.atLaunch.DSAtLaunchOneView;
import co.solvaza.rokuremote.views.directStoreView.atLaunch.DSAtLaunchV5View;
import co.solvaza.rokuremote.views.directStoreView.engagement.DSEngagementOneView;
import co.solvaza.rokuremote.views.directStoreView.engagement.DSEngagementTwoView;
import co.solvaza.rokuremote.views.directStoreView.v5.DirectStoreV5View;
import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView;
import co.solvaza.rokuremote.views.discoveryView.QuickCastDiscoveryView;
import co.solvaza.rokuremote.views.mainView.appTabView.AppTabView;
import co.solvaza.rokuremote.views.mainView.appTabView.AppTabViewModel;
import co.solvaza.rokuremote.views.mainView.appTabView.FoldChannelView;
import co.solvaza.rokuremote.views.mainView.castDetailView.AudioCastingView;
import co.solvaza.rokuremote.views.mainView.castDetailView.CastDetailView;
import co.solvaza.rokuremote.views.mainView.castDetailView.CastDetailViewModel;
import co.solvaza.rokuremote.views.mainView.castDetailView.FoldCastDetailViewModel;
import co.solvaza.rokuremote.views.mainView.castDetailView.FoldCastView;
import co.solvaza.rokuremote.views.mainView.castDetailView.TabletCastView;
import co.solvaza.rokuremote.views.mainView.castTabView.CastTabView;
import co.solvaza.rokuremote.views.mainView.castTabView.HomeCastView;
import co.solvaza.rokuremote.views.mainView.galleryView.GalleryView;
import co.solvaza.rokuremote.views.mainView.galleryView.GalleryViewModel;
import co.solvaza.rokuremote.views.mainView.keyboardInputView.KeyboardInputView;
import co.solvaza.rokuremote.views.mainView.mainActivity.MainActivityViewModel;
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView;
import co.solvaza.rokuremote.views.mainView.mainActivity.TabletActivityView;
import co.solvaza.rokuremote.views.mainView.remoteControlView.FoldControlView;
import co.solvaza.rokuremote.views.mainView.remoteControlView.RemoteControlView;
import co.solvaza.rokuremote.views.mainView.remoteControlView.RemoteControlViewModel;
import co.solvaza.rokuremote.views.mainView.remoteControlView.TabletRemoteView;
import co.solvaza.rokuremote.views.mainView.tabletDiscoveryView.HorizontalDiscoveryView;
import co.solvaza.rokuremote.views.mainView.youtubeTabView.FoldYoutubeView;
import co.solvaza.rokuremote.views.mainView.youtubeTabView.FoldYoutubeView_MembersInjector;
import co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeViewModel;
import co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeViewModel_HiltModules_KeyModule_ProvideFactory;
import co.solvaza.rokuremote.views.onboarding.OnBoardingActivity;
import co.solvaza.rokuremote.views.onboarding.OnBoardingViewModel;
import co.solvaza.rokuremote.views.onboarding.onboard.OnBoarding1Fragment;
import co.solvaza.rokuremote.views.onboarding.onboard.OnBoarding2Fragment;
import co.solvaza.rokuremote.views.onboarding.onboard.OnBoarding3Fragment;
import co.solvaza.rokuremote.views.onboarding.store.PreStoreInOnboardFragment;
import co.solvaza.rokuremote.views.onboarding.store.StoreInOnboardFragment;
import co.solvaza.rokuremote.views.quickcast.QuickCastActivity;
import co.solvaza.rokuremote.views.quickcast.QuickCastDetailFragment;
import co.solvaza.rokuremote.views.quickcast.QuickCastFragment;
import co.solvaza.rokuremote.views.quickcast.QuickCastViewModel;
import co.solvaza.rokuremote.views.quickcast.SharedQuickCastViewModel;
import co.solvaza.rokuremote.views.settingView.SettingTabView.SettingFragmentView;
import co.solvaza.rokuremote.views.settingView.SettingView;
import co.solvaza.rokuremote.views.settingView.StoreTabView.StoreTabView;
import co.solvaza.rokuremote.views.settingView.SubscriptionsActivity;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Map;
import java.util.Set;

import unnamed.AbstractCallbackHolder;
import co.solvaza.rokuremote.ActivityBuilder;
import unnamed.ActivityComponentBase;
import unnamed.ActivityRetainedComponentBase;
import unnamed.AdsManager;
import unnamed.AdsManager2;
import unnamed.AdsManagerModule;
import unnamed.AppContextFactory;
import unnamed.AppContextModule;
import unnamed.AppTabViewInjector;
import unnamed.AppTabViewModelKey;
import unnamed.AudioCastingViewInjector;
import unnamed.BaseActivityInjector;
import unnamed.BaseRokuSplashActivityInjector;
import unnamed.BillingManager;
import unnamed.BillingModule;
import unnamed.BuilderChecks;
import unnamed.CastDetailViewInjector;
import unnamed.CastDetailViewModelKey;
import unnamed.ClientRatingManager;
import unnamed.DSAtLaunchOneViewInjector;
import unnamed.DSAtLaunchV5ViewInjector;
import unnamed.DSEngagementOneViewInjector;
import unnamed.DSEngagementTwoViewInjector;
import unnamed.DirectStoreFourViewInjector;
import unnamed.DirectStoreOneViewInjector;
import unnamed.DirectStoreThreeViewInjector;
import unnamed.DirectStoreTwoViewInjector;
import unnamed.DirectStoreV5ViewInjector;
import unnamed.FoldCastDetailViewModelKey;
import unnamed.FoldCastViewInjector;
import unnamed.FoldChannelViewInjector;
import unnamed.FoldControlViewInjector;
import co.solvaza.rokuremote.FragmentBuilder;
import unnamed.FragmentComponentBase;
import unnamed.GalleryViewInjector;
import unnamed.GalleryViewModelKey;
import unnamed.HomeCastViewInjector;
import unnamed.HorizontalDiscoveryViewInjector;
import unnamed.InstallReferrerTracker;
import unnamed.InstanceProvider;
import unnamed.LauncherActivityViewInjector;
import unnamed.MainActivityViewModelKey;
import unnamed.MediaRepository;
import unnamed.MyApplicationInjector;
import unnamed.OnBoardingActivityInjector;
import unnamed.OnBoardingViewModelKey;
import unnamed.OpenAdManager;
import unnamed.PhoneActivityViewInjector;
import unnamed.PhoneDiscoveryViewInjector;
import unnamed.PreStoreInOnboardFragmentInjector;
import unnamed.ProviderFactory;
import unnamed.QuickCastActivityInjector;
import unnamed.QuickCastDetailFragmentInjector;
import unnamed.QuickCastDiscoveryViewInjector;
import unnamed.QuickCastFragmentInjector;
import unnamed.QuickCastViewModelKey;
import unnamed.QuotaManager;
import unnamed.QuotaModule;
import unnamed.RatingModule;
import unnamed.ReferrerModule;
import unnamed.RemoteConfig;
import unnamed.RemoteConfig2;
import unnamed.RemoteControlViewInjector;
import unnamed.RemoteControlViewModelKey;
import unnamed.RetainedBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import unnamed.RetainedScopeLifecycleFactory;
import unnamed.ScopedProvider;
import unnamed.SettingFragmentViewInjector;
import unnamed.SharedQuickCastViewModelKey;
import unnamed.StoreInOnboardFragmentInjector;
import unnamed.StoreTabViewInjector;
import unnamed.SubscriptionsActivityInjector;
import unnamed.TabletActivityViewInjector;
import unnamed.TabletCastViewInjector;
import unnamed.TabletRemoteViewInjector;
import co.solvaza.rokuremote.ViewModelBuilder;
import unnamed.ViewModelComponentBase;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactoryCreator;

/**
 * Only entry point into the graph: it has no state of its own and exposes only the static
 * builder() method, so all components are reached through the builder it returns.
 */
public final class DaggerAppComponent {
    /**
     * Returns a fresh builder on every call, so each caller assembles its own independent graph
     * rather than sharing one with earlier callers.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Collects the single input the application component needs, an AppContextModule, and then
     * creates the AppComponentImpl that owns every app-wide provider.
     */
    public static final class AppComponentBuilder {
        /**
         * Stays null until applicationContextModule(...) is called; build() depends on it being
         * set first.
         */
        public AppContextModule applicationContextModule;

        /**
         * Private, so builder() is the only way to get one of these.
         */
        private AppComponentBuilder() {
        }

        /**
         * Stores the module after passing it through BuilderChecks.checkNotNull and returns this
         * builder so calls can be chained; calling it a second time replaces the earlier module.
         */
        public AppComponentBuilder applicationContextModule(AppContextModule applicationContextModule) {
            this.applicationContextModule = BuilderChecks.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Each call constructs a new AppComponentImpl around the stored module, so two build()
         * calls on one builder give two components with separate provider fields. The declared
         * return type is AbstractCallbackHolder, which AppComponentImpl extends.
         */
        public AbstractCallbackHolder build() {
            // Passes the module field, which is null if the setter was never called, to
            // BuilderChecks.checkBuilderRequirement together with the class it expects, before
            // anything is constructed.
            BuilderChecks.checkBuilderRequirement(applicationContextModule, AppContextModule.class);
            return new AppComponentImpl(applicationContextModule);
        }
    }

    /**
     * Takes no caller input: the only thing the retained component needs is the app component this
     * builder was created with in AppComponentImpl.retainedComponentBuilder().
     */
    public static final class ActivityRetainedComponentBuilder implements RetainedBuilder {
        public final AppComponentImpl appComponent;

        private ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponentBase build() {
            // Every build() call creates a separate retained component with its own lifecycle
            // provider, even when the same builder is reused.
            return new ActivityRetainedComponentImpl(appComponent);
        }
    }

    /**
     * Sits between the application and activity levels; it owns one binding, the retained
     * lifecycle, and otherwise just passes the app component down to the activity builders it
     * creates.
     */
    public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        public final AppComponentImpl appComponent;

        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize() passes it to SwitchingProvider below.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

        /**
         * Assigned in initialize() from the constructor, so it is non-null before
         * getActivityRetainedLifecycle() can be reached.
         */
        public InstanceProvider<RetainedLifecycleImpl> activityRetainedLifecycleProvider;

        private ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
            // Must come after appComponent is assigned, because initialize() hands appComponent to
            // the provider it builds.
            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The id 0 and both component references are dropped by this SwitchingProvider's
            // constructor; the provider is wrapped by ScopedProvider.provider, and whether
            // repeated get() calls reuse one lifecycle object depends on that wrapper rather than
            // on SwitchingProvider.
            this.activityRetainedLifecycleProvider = ScopedProvider.provider(new SwitchingProvider<RetainedLifecycleImpl>(appComponent, activityRetainedComponentImpl, 0));
        }

        @Override
        public ActivityBuilder activityComponentBuilder() {
            // Each call returns a new builder tied to this retained component, so every activity
            // component built from it shares the same retained component and app component.
            return new ActivityComponentBuilder(appComponent, activityRetainedComponentImpl);
        }

        @Override
        public RetainedLifecycleImpl getActivityRetainedLifecycle() {
            // Reads through the wrapped provider set in initialize(); any reuse of the lifecycle
            // instance across calls comes from that wrapper.
            return activityRetainedLifecycleProvider.get();
        }

        /**
         * Serves the retained lifecycle for this scope; the id and component arguments are
         * accepted only to match the shape used by the other SwitchingProvider classes.
         */
        public static final class SwitchingProvider<T> implements InstanceProvider<T> {
            // This scope provides a single binding, so the arguments are not kept.
            public SwitchingProvider(AppComponentImpl appComponent,
                    ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Calls RetainedScopeLifecycleFactory.newInstance() on every get(), so this class
                // alone keeps no instance between calls.
                return (T) RetainedScopeLifecycleFactory.newInstance();
            }
        }
    }

    /**
     * Collects the Activity needed to build an ActivityComponentImpl, carrying the app and
     * retained components it was created with.
     */
    public static final class ActivityComponentBuilder implements ActivityBuilder {
        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        private ActivityComponentBuilder(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponent = appComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        /**
         * Null until activity(...) is called; build() depends on that setter having run.
         */
        public Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Stores the activity after BuilderChecks.checkNotNull and returns this builder for
            // chaining; a second call replaces the first activity.
            this.activity = BuilderChecks.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            // Hands the possibly null activity field to BuilderChecks.checkBuilderRequirement
            // before the component is constructed.
            BuilderChecks.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, activityRetainedComponentImpl, activity);
        }
    }

    /**
     * Injects activities and supplies their view-model factory; every value it injects comes from
     * appComponent's providers, and it keeps the retained component only to pass down to fragment
     * and view-model builders.
     */
    public static final class ActivityComponentImpl extends ActivityComponentBase {
        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Self-reference set by its field initializer before the constructor body runs, so it is
         * ready when fragmentComponentBuilder() passes it on.
         */
        public final ActivityComponentImpl activityComponentImpl = this;

        /**
         * Stores the two parent components; all bindings used by the inject methods below are read
         * through appComponent at the time each inject method runs.
         */
        public ActivityComponentImpl(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                Activity activityParam) {
            this.appComponent = appComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;


        }

        @Override
        public FragmentBuilder fragmentComponentBuilder() {
            // Each call yields a new fragment builder bound to this activity component, its
            // retained component and the app component, so fragments of one activity all reach the
            // same parents.
            return new FragmentComponentBuilder(appComponent, activityRetainedComponentImpl, activityComponentImpl);
        }

        @Override
        public void injectBaseRokuSplashActivity(BaseRokuSplashActivity baseRokuSplashActivity) {
            // Each public inject method below forwards to a private method with the same name plus
            // 2, which makes the setter calls and returns the instance; the public form exists to
            // meet the void signature of ActivityComponentBase.
            injectBaseRokuSplashActivity2(baseRokuSplashActivity);
        }

        /**
         * Fills three members in a fixed order: the AdsManager2 and BillingManager set through
         * BaseActivityInjector, then MySharePreference through BaseRokuSplashActivityInjector.
         * LauncherActivityView's method below repeats these three calls before adding its own.
         */
        @CanIgnoreReturnValue
        private BaseRokuSplashActivity injectBaseRokuSplashActivity2(
                BaseRokuSplashActivity instance) {
            // Every get() happens at injection time, so the object handed to the activity is
            // whatever the app-level provider returns at that moment.
            BaseActivityInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            BaseActivityInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            BaseRokuSplashActivityInjector.injectSharePreference(instance, appComponent.mySharePreferenceProvider.get());
            return instance;
        }

        @Override
        public void injectDSAtLaunchOneView(DSAtLaunchOneView dsAtLaunchOneView) {
            injectDSAtLaunchOneView2(dsAtLaunchOneView);
        }

        @Override
        public void injectDSAtLaunchV5View(DSAtLaunchV5View dsAtLaunchV5View) {
            injectDSAtLaunchV5View2(dsAtLaunchV5View);
        }

        @Override
        public void injectDSEngagementOneView(DSEngagementOneView dsEngagementOneView) {
            injectDSEngagementOneView2(dsEngagementOneView);
        }

        @Override
        public void injectDSEngagementTwoView(DSEngagementTwoView dsEngagementTwoView) {
            injectDSEngagementTwoView2(dsEngagementTwoView);
        }

        @Override
        public void injectDirectStoreFourView(DirectStoreFourView directStoreFourView) {
            injectDirectStoreFourView2(directStoreFourView);
        }

        @Override
        public void injectDirectStoreOneView(DirectStoreOneView directStoreOneView) {
            injectDirectStoreOneView2(directStoreOneView);
        }

        @Override
        public void injectDirectStoreThreeView(DirectStoreThreeView directStoreThreeView) {
            injectDirectStoreThreeView2(directStoreThreeView);
        }

        @Override
        public void injectDirectStoreTwoView(DirectStoreTwoView directStoreTwoView) {
            injectDirectStoreTwoView2(directStoreTwoView);
        }

        @Override
        public void injectDirectStoreV5View(DirectStoreV5View directStoreV5View) {
            injectDirectStoreV5View2(directStoreV5View);
        }

        @Override
        public void injectLauncherActivityView(LauncherActivityView launcherActivityView) {
            injectLauncherActivityView2(launcherActivityView);
        }

        @Override
        public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
            injectOnBoardingActivity2(onBoardingActivity);
        }

        @Override
        public void injectPhoneActivityView(PhoneActivityView phoneActivityView) {
            injectPhoneActivityView2(phoneActivityView);
        }

        @Override
        public void injectPhoneDiscoveryView(PhoneDiscoveryView phoneDiscoveryView) {
            injectPhoneDiscoveryView2(phoneDiscoveryView);
        }

        @Override
        public void injectQuickCastActivity(QuickCastActivity quickCastActivity) {
            injectQuickCastActivity2(quickCastActivity);
        }

        @Override
        public void injectQuickCastDiscoveryView(QuickCastDiscoveryView quickCastDiscoveryView) {
            injectQuickCastDiscoveryView2(quickCastDiscoveryView);
        }

        @Override
        public void injectSettingView(SettingView settingView) {
            injectSettingView2(settingView);
        }

        @Override
        public void injectSubscriptionsActivity(SubscriptionsActivity subscriptionsActivity) {
            injectSubscriptionsActivity2(subscriptionsActivity);
        }

        @Override
        public void injectTabletActivityView(TabletActivityView tabletActivityView) {
            injectTabletActivityView2(tabletActivityView);
        }

        /**
         * Builds a new factory on every call from the application obtained through
         * AppContextFactory, the key set from getViewModelKeys(), and a fresh ViewModelCBuilder.
         * That builder is made from the retained component, not from this activity component, so
         * view models never see activity-level state.
         */
        @Override
        public ViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return ViewModelFactoryCreator.newInstance(AppContextFactory.provideApplication(appComponent.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedComponentImpl));
        }

        /**
         * Returns the ten view-model keys, one per provider in ViewModelCImpl. ImmutableSet.of
         * keeps only the first of any equal strings, so if two provide() calls returned the same
         * key the set would hold fewer than ten entries.
         */
        public Set<String> getViewModelKeys() {
            return ImmutableSet.<String>of(AppTabViewModelKey.provide(), CastDetailViewModelKey.provide(), FoldCastDetailViewModelKey.provide(), GalleryViewModelKey.provide(), MainActivityViewModelKey.provide(), OnBoardingViewModelKey.provide(), QuickCastViewModelKey.provide(), RemoteControlViewModelKey.provide(), SharedQuickCastViewModelKey.provide(), YoutubeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        /**
         * Sets four members in order: BillingManager, AdsManager2 as the local ads manager,
         * QuotaManager, then RemoteConfig2 as the app manager; no BaseActivityInjector call is
         * made for this type.
         */
        @CanIgnoreReturnValue
        private DSAtLaunchOneView injectDSAtLaunchOneView2(DSAtLaunchOneView instance) {
            DSAtLaunchOneViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            DSAtLaunchOneViewInjector.injectLocalAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            DSAtLaunchOneViewInjector.injectLocalQuotaManager(instance, appComponent.quotaManagerProvider.get());
            DSAtLaunchOneViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            return instance;
        }

        /**
         * Same four members, taken from the same app-level providers and set in the same order as
         * DSAtLaunchOneView, through this type's own injector.
         */
        @CanIgnoreReturnValue
        private DSAtLaunchV5View injectDSAtLaunchV5View2(DSAtLaunchV5View instance) {
            DSAtLaunchV5ViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            DSAtLaunchV5ViewInjector.injectLocalAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            DSAtLaunchV5ViewInjector.injectLocalQuotaManager(instance, appComponent.quotaManagerProvider.get());
            DSAtLaunchV5ViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            return instance;
        }

        /**
         * The same four members as the at-launch views plus a fifth, MySharePreference, set last.
         */
        @CanIgnoreReturnValue
        private DSEngagementOneView injectDSEngagementOneView2(DSEngagementOneView instance) {
            DSEngagementOneViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            DSEngagementOneViewInjector.injectLocalAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            DSEngagementOneViewInjector.injectLocalQuotaManager(instance, appComponent.quotaManagerProvider.get());
            DSEngagementOneViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            DSEngagementOneViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            return instance;
        }

        /**
         * Mirrors DSEngagementOneView exactly: the same five app-level providers, set in the same
         * order.
         */
        @CanIgnoreReturnValue
        private DSEngagementTwoView injectDSEngagementTwoView2(DSEngagementTwoView instance) {
            DSEngagementTwoViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            DSEngagementTwoViewInjector.injectLocalAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            DSEngagementTwoViewInjector.injectLocalQuotaManager(instance, appComponent.quotaManagerProvider.get());
            DSEngagementTwoViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            DSEngagementTwoViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            return instance;
        }

        /**
         * Like the other direct-store views this one receives BillingManager, AdsManager2,
         * QuotaManager and RemoteConfig2, with no shared-preference member.
         */
        @CanIgnoreReturnValue
        private DirectStoreFourView injectDirectStoreFourView2(DirectStoreFourView instance) {
            DirectStoreFourViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            DirectStoreFourViewInjector.injectLocalAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            DirectStoreFourViewInjector.injectLocalQuotaManager(instance, appComponent.quotaManagerProvider.get());
            DirectStoreFourViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            return instance;
        }

        /**
         * Identical member set and order to DirectStoreFourView; only the injector class differs.
         */
        @CanIgnoreReturnValue
        private DirectStoreOneView injectDirectStoreOneView2(DirectStoreOneView instance) {
            DirectStoreOneViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            DirectStoreOneViewInjector.injectLocalAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            DirectStoreOneViewInjector.injectLocalQuotaManager(instance, appComponent.quotaManagerProvider.get());
            DirectStoreOneViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            return instance;
        }

        /**
         * Identical member set and order to DirectStoreFourView.
         */
        @CanIgnoreReturnValue
        private DirectStoreThreeView injectDirectStoreThreeView2(DirectStoreThreeView instance) {
            DirectStoreThreeViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            DirectStoreThreeViewInjector.injectLocalAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            DirectStoreThreeViewInjector.injectLocalQuotaManager(instance, appComponent.quotaManagerProvider.get());
            DirectStoreThreeViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            return instance;
        }

        /**
         * Identical member set and order to DirectStoreFourView.
         */
        @CanIgnoreReturnValue
        private DirectStoreTwoView injectDirectStoreTwoView2(DirectStoreTwoView instance) {
            DirectStoreTwoViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            DirectStoreTwoViewInjector.injectLocalAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            DirectStoreTwoViewInjector.injectLocalQuotaManager(instance, appComponent.quotaManagerProvider.get());
            DirectStoreTwoViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            return instance;
        }

        /**
         * Identical member set and order to DirectStoreFourView, set through
         * DirectStoreV5ViewInjector.
         */
        @CanIgnoreReturnValue
        private DirectStoreV5View injectDirectStoreV5View2(DirectStoreV5View instance) {
            DirectStoreV5ViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            DirectStoreV5ViewInjector.injectLocalAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            DirectStoreV5ViewInjector.injectLocalQuotaManager(instance, appComponent.quotaManagerProvider.get());
            DirectStoreV5ViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            return instance;
        }

        /**
         * Widest activity injection: it first repeats the three calls made for
         * BaseRokuSplashActivity, then adds six of its own. As a result AdsManager2 is read twice
         * (as the base ads manager and as the roku ads manager) and MySharePreference twice, while
         * the local ads manager here is the plain AdsManager from adsManagerProvider rather than
         * AdsManager2.
         */
        @CanIgnoreReturnValue
        private LauncherActivityView injectLauncherActivityView2(LauncherActivityView instance) {
            BaseActivityInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            BaseActivityInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            BaseRokuSplashActivityInjector.injectSharePreference(instance, appComponent.mySharePreferenceProvider.get());
            LauncherActivityViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            LauncherActivityViewInjector.injectRokuAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            // Deliberately different provider from the two AdsManager2 reads above:
            // adsManagerProvider yields AdsManager, the object that AdsManager2 is itself built
            // around in AppComponentImpl's SwitchingProvider.
            LauncherActivityViewInjector.injectLocalAdsManager(instance, appComponent.adsManagerProvider.get());
            LauncherActivityViewInjector.injectRatingManager(instance, appComponent.ratingManagerProvider.get());
            LauncherActivityViewInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            LauncherActivityViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            return instance;
        }

        /**
         * Base ads and billing members first, then RemoteConfig2 and MySharePreference through
         * OnBoardingActivityInjector.
         */
        @CanIgnoreReturnValue
        private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
            BaseActivityInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            BaseActivityInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            OnBoardingActivityInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            OnBoardingActivityInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            return instance;
        }

        /**
         * After the two base members it receives the rating manager, shared preferences, quota
         * manager and app manager; TabletActivityView gets the same set in a different order.
         */
        @CanIgnoreReturnValue
        private PhoneActivityView injectPhoneActivityView2(PhoneActivityView instance) {
            BaseActivityInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            BaseActivityInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            PhoneActivityViewInjector.injectClientRatingManager(instance, appComponent.ratingManagerProvider.get());
            PhoneActivityViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            PhoneActivityViewInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            PhoneActivityViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            return instance;
        }

        /**
         * Base members first, then shared preferences, app manager and quota manager;
         * QuickCastActivity and QuickCastDiscoveryView receive exactly the same five values in the
         * same order.
         */
        @CanIgnoreReturnValue
        private PhoneDiscoveryView injectPhoneDiscoveryView2(PhoneDiscoveryView instance) {
            BaseActivityInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            BaseActivityInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            PhoneDiscoveryViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            PhoneDiscoveryViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            PhoneDiscoveryViewInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            return instance;
        }

        /**
         * Same five values and order as PhoneDiscoveryView, through QuickCastActivityInjector.
         */
        @CanIgnoreReturnValue
        private QuickCastActivity injectQuickCastActivity2(QuickCastActivity instance) {
            BaseActivityInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            BaseActivityInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            QuickCastActivityInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            QuickCastActivityInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            QuickCastActivityInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            return instance;
        }

        /**
         * Same five values and order as PhoneDiscoveryView, through
         * QuickCastDiscoveryViewInjector.
         */
        @CanIgnoreReturnValue
        private QuickCastDiscoveryView injectQuickCastDiscoveryView2(
                QuickCastDiscoveryView instance) {
            BaseActivityInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            BaseActivityInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            QuickCastDiscoveryViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            QuickCastDiscoveryViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            QuickCastDiscoveryViewInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            return instance;
        }

        /**
         * Only the two base members are set here; no app manager, quota manager or preferences
         * reach SettingView from this component.
         */
        @CanIgnoreReturnValue
        private SettingView injectSettingView2(SettingView instance) {
            BaseActivityInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            BaseActivityInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            return instance;
        }

        /**
         * Set entirely through SubscriptionsActivityInjector with no BaseActivityInjector calls,
         * matching the four-member set the direct-store views receive.
         */
        @CanIgnoreReturnValue
        private SubscriptionsActivity injectSubscriptionsActivity2(SubscriptionsActivity instance) {
            SubscriptionsActivityInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            SubscriptionsActivityInjector.injectLocalAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            SubscriptionsActivityInjector.injectLocalQuotaManager(instance, appComponent.quotaManagerProvider.get());
            SubscriptionsActivityInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            return instance;
        }

        /**
         * Same six members as PhoneActivityView: base ads and billing, then quota, rating,
         * preferences and app manager, in this order.
         */
        @CanIgnoreReturnValue
        private TabletActivityView injectTabletActivityView2(TabletActivityView instance) {
            BaseActivityInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            BaseActivityInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            TabletActivityViewInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            TabletActivityViewInjector.injectClientRatingManager(instance, appComponent.ratingManagerProvider.get());
            TabletActivityViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            TabletActivityViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            return instance;
        }
    }

    /**
     * Collects the Fragment needed to build a FragmentComponentImpl, carrying the three parent
     * components it was created with.
     */
    public static final class FragmentComponentBuilder implements FragmentBuilder {
        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        public final ActivityComponentImpl activityComponentImpl;

        private FragmentComponentBuilder(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.appComponent = appComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        /**
         * Null until fragment(...) is called; build() depends on that setter having run.
         */
        public Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Stores the fragment after BuilderChecks.checkNotNull and returns this builder for
            // chaining; a later call replaces it.
            this.fragment = BuilderChecks.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponentBase build() {
            // Passes the possibly null fragment field to BuilderChecks.checkBuilderRequirement
            // before constructing the component.
            BuilderChecks.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponent, activityRetainedComponentImpl, activityComponentImpl, fragment);
        }
    }

    /**
     * Gathers the SavedStateHandle for one view-model component; it is created from the retained
     * component, so view models built through it sit beside the activity level rather than under
     * it.
     */
    public static final class ViewModelCBuilder implements ViewModelBuilder {
        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Null until savedStateHandle(...) is called; build() depends on it.
         */
        public SavedStateHandle savedStateHandle;

        private ViewModelCBuilder(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponent = appComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Stores the handle after BuilderChecks.checkNotNull and returns this builder so the
            // call can be chained into build().
            this.savedStateHandle = BuilderChecks.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBase build() {
            // Hands the possibly null handle to BuilderChecks.checkBuilderRequirement before a
            // ViewModelCImpl is constructed.
            BuilderChecks.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(appComponent, activityRetainedComponentImpl, savedStateHandle);
        }
    }

    /**
     * Holds one provider per view model, with ten in all, and exposes them to the view-model
     * factory as a map keyed by fully qualified class name.
     */
    public static final class ViewModelCImpl extends ViewModelComponentBase {
        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Set by its field initializer before the constructor body, so initialize() can hand it to
         * every SwitchingProvider.
         */
        public final ViewModelCImpl viewModelCImpl = this;

        /**
         * The ten provider fields below are all assigned in initialize(), which the constructor
         * calls, so they are non-null by the time getHiltViewModelMap() can run.
         */
        public InstanceProvider<AppTabViewModel> appTabViewModelProvider;

        public InstanceProvider<CastDetailViewModel> castDetailViewModelProvider;

        public InstanceProvider<FoldCastDetailViewModel> foldCastDetailViewModelProvider;

        public InstanceProvider<GalleryViewModel> galleryViewModelProvider;

        public InstanceProvider<MainActivityViewModel> mainActivityViewModelProvider;

        public InstanceProvider<OnBoardingViewModel> onBoardingViewModelProvider;

        public InstanceProvider<QuickCastViewModel> quickCastViewModelProvider;

        public InstanceProvider<RemoteControlViewModel> remoteControlViewModelProvider;

        public InstanceProvider<SharedQuickCastViewModel> sharedQuickCastViewModelProvider;

        public InstanceProvider<YoutubeViewModel> youtubeViewModelProvider;

        private ViewModelCImpl(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                SavedStateHandle savedStateHandleParam) {
            this.appComponent = appComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;

            // Must run after the parent components are stored, since each provider built in
            // initialize() is given appComponent.
            initialize(savedStateHandleParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam) {
            // Each id matches a case label in SwitchingProvider.get(), so field and id must stay
            // paired. For example quickCastViewModelProvider is given 6, and case 6 builds a
            // QuickCastViewModel from the application and remoteConfigProvider; giving it another
            // id would make get() return the wrong class behind the unchecked cast.
            this.appTabViewModelProvider = new SwitchingProvider<AppTabViewModel>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 0);
            this.castDetailViewModelProvider = new SwitchingProvider<CastDetailViewModel>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 1);
            this.foldCastDetailViewModelProvider = new SwitchingProvider<FoldCastDetailViewModel>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 2);
            this.galleryViewModelProvider = new SwitchingProvider<GalleryViewModel>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 3);
            this.mainActivityViewModelProvider = new SwitchingProvider<MainActivityViewModel>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 4);
            this.onBoardingViewModelProvider = new SwitchingProvider<OnBoardingViewModel>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 5);
            this.quickCastViewModelProvider = new SwitchingProvider<QuickCastViewModel>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 6);
            this.remoteControlViewModelProvider = new SwitchingProvider<RemoteControlViewModel>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 7);
            this.sharedQuickCastViewModelProvider = new SwitchingProvider<SharedQuickCastViewModel>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 8);
            this.youtubeViewModelProvider = new SwitchingProvider<YoutubeViewModel>(appComponent, activityRetainedComponentImpl, viewModelCImpl, 9);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public Map<String, InstanceProvider<ViewModel>> getHiltViewModelMap() {
            // Keys are the fully qualified class names of the ten view models, each paired with
            // its provider through a raw cast to InstanceProvider<ViewModel>.
            // builderWithExpectedSize(10) only sizes the builder, and Guava's build() rejects
            // duplicate keys, so adding a view model means one new, distinct put.
            return ImmutableMap.<String, InstanceProvider<ViewModel>>builderWithExpectedSize(10).put("co.solvaza.rokuremote.views.mainView.appTabView.AppTabViewModel", ((InstanceProvider) (appTabViewModelProvider))).put("co.solvaza.rokuremote.views.mainView.castDetailView.CastDetailViewModel", ((InstanceProvider) (castDetailViewModelProvider))).put("co.solvaza.rokuremote.views.mainView.castDetailView.FoldCastDetailViewModel", ((InstanceProvider) (foldCastDetailViewModelProvider))).put("co.solvaza.rokuremote.views.mainView.galleryView.GalleryViewModel", ((InstanceProvider) (galleryViewModelProvider))).put("co.solvaza.rokuremote.views.mainView.mainActivity.MainActivityViewModel", ((InstanceProvider) (mainActivityViewModelProvider))).put("co.solvaza.rokuremote.views.onboarding.OnBoardingViewModel", ((InstanceProvider) (onBoardingViewModelProvider))).put("co.solvaza.rokuremote.views.quickcast.QuickCastViewModel", ((InstanceProvider) (quickCastViewModelProvider))).put("co.solvaza.rokuremote.views.mainView.remoteControlView.RemoteControlViewModel", ((InstanceProvider) (remoteControlViewModelProvider))).put("co.solvaza.rokuremote.views.quickcast.SharedQuickCastViewModel", ((InstanceProvider) (sharedQuickCastViewModelProvider))).put("co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeViewModel", ((InstanceProvider) (youtubeViewModelProvider))).build();
        }

        /**
         * Keeps only the app component and its id; the retained component and ViewModelCImpl
         * arguments are accepted to fit the shared constructor shape but are not stored.
         */
        public static final class SwitchingProvider<T> implements InstanceProvider<T> {
            public final AppComponentImpl appComponent;

            public final int id;

            public SwitchingProvider(AppComponentImpl appComponent,
                    ActivityRetainedComponentImpl activityRetainedComponentImpl,
                    ViewModelCImpl viewModelCImpl, int id) {
                this.appComponent = appComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // No instance is kept here, so each get() constructs a new view model. Every case
                // takes the application from AppContextFactory; cases 1 and 2 also read
                // remoteConfigProvider and analyticsProvider, case 5 reads preferences and
                // billing, and case 6 reads remoteConfigProvider.
                switch (id) {
                    case 0: // co.solvaza.rokuremote.views.mainView.appTabView.AppTabViewModel
                    return (T) new AppTabViewModel(AppContextFactory.provideApplication(appComponent.applicationContextModule), appComponent.ratingManagerProvider.get());

                    case 1: // co.solvaza.rokuremote.views.mainView.castDetailView.CastDetailViewModel
                    return (T) new CastDetailViewModel(AppContextFactory.provideApplication(appComponent.applicationContextModule), appComponent.remoteConfigProvider.get(), appComponent.analyticsProvider.get());

                    case 2: // co.solvaza.rokuremote.views.mainView.castDetailView.FoldCastDetailViewModel
                    return (T) new FoldCastDetailViewModel(AppContextFactory.provideApplication(appComponent.applicationContextModule), appComponent.remoteConfigProvider.get(), appComponent.analyticsProvider.get());

                    case 3: // co.solvaza.rokuremote.views.mainView.galleryView.GalleryViewModel
                    return (T) new GalleryViewModel(AppContextFactory.provideApplication(appComponent.applicationContextModule), appComponent.analyticsProvider.get());

                    case 4: // co.solvaza.rokuremote.views.mainView.mainActivity.MainActivityViewModel
                    return (T) new MainActivityViewModel(AppContextFactory.provideApplication(appComponent.applicationContextModule));

                    case 5: // co.solvaza.rokuremote.views.onboarding.OnBoardingViewModel
                    return (T) new OnBoardingViewModel(AppContextFactory.provideApplication(appComponent.applicationContextModule), appComponent.mySharePreferenceProvider.get(), appComponent.billingClientManagerProvider.get());

                    case 6: // co.solvaza.rokuremote.views.quickcast.QuickCastViewModel
                    return (T) new QuickCastViewModel(AppContextFactory.provideApplication(appComponent.applicationContextModule), appComponent.remoteConfigProvider.get());

                    case 7: // co.solvaza.rokuremote.views.mainView.remoteControlView.RemoteControlViewModel
                    return (T) new RemoteControlViewModel(AppContextFactory.provideApplication(appComponent.applicationContextModule));

                    case 8: // co.solvaza.rokuremote.views.quickcast.SharedQuickCastViewModel
                    return (T) new SharedQuickCastViewModel(AppContextFactory.provideApplication(appComponent.applicationContextModule));

                    case 9: // co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeViewModel
                    return (T) new YoutubeViewModel(AppContextFactory.provideApplication(appComponent.applicationContextModule));

                    // Reached only if a provider was constructed with an id outside 0 to 9;
                    // initialize() uses just those ten.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Injects fragments; like the activity component it reads every value from appComponent and
     * keeps the activity component only to borrow its view-model factory.
     */
    public static final class FragmentComponentImpl extends FragmentComponentBase {
        public final AppComponentImpl appComponent;

        public final ActivityComponentImpl activityComponentImpl;

        public FragmentComponentImpl(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
            this.appComponent = appComponent;
            this.activityComponentImpl = activityComponentImpl;


        }

        @Override
        public ViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments get exactly the factory their activity would build, so the same view-model
            // keys and retained component back both.
            return activityComponentImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectAppTabView(AppTabView appTabView) {
            injectAppTabView2(appTabView);
        }

        @Override
        public void injectAudioCastingView(AudioCastingView audioCastingView) {
            injectAudioCastingView2(audioCastingView);
        }

        @Override
        public void injectCastDetailView(CastDetailView castDetailView) {
            injectCastDetailView2(castDetailView);
        }

        /**
         * Nothing from the graph is set on CastTabView; the method only satisfies
         * FragmentComponentBase.
         */
        @Override
        public void injectCastTabView(CastTabView castTabView) {
        }

        @Override
        public void injectFoldCastView(FoldCastView foldCastView) {
            injectFoldCastView2(foldCastView);
        }

        @Override
        public void injectFoldChannelView(FoldChannelView foldChannelView) {
            injectFoldChannelView2(foldChannelView);
        }

        @Override
        public void injectFoldControlView(FoldControlView foldControlView) {
            injectFoldControlView2(foldControlView);
        }

        @Override
        public void injectFoldYoutubeView(FoldYoutubeView foldYoutubeView) {
            injectFoldYoutubeView2(foldYoutubeView);
        }

        @Override
        public void injectGalleryView(GalleryView galleryView) {
            injectGalleryView2(galleryView);
        }

        @Override
        public void injectHomeCastView(HomeCastView homeCastView) {
            injectHomeCastView2(homeCastView);
        }

        @Override
        public void injectHorizontalDiscoveryView(HorizontalDiscoveryView horizontalDiscoveryView) {
            injectHorizontalDiscoveryView2(horizontalDiscoveryView);
        }

        /**
         * Like the three onboarding page methods that follow, this sets nothing on the fragment it
         * receives.
         */
        @Override
        public void injectKeyboardInputView(KeyboardInputView keyboardInputView) {
        }

        @Override
        public void injectOnBoarding1Fragment(OnBoarding1Fragment onBoarding1Fragment) {
        }

        @Override
        public void injectOnBoarding2Fragment(OnBoarding2Fragment onBoarding2Fragment) {
        }

        @Override
        public void injectOnBoarding3Fragment(OnBoarding3Fragment onBoarding3Fragment) {
        }

        @Override
        public void injectPreStoreInOnboardFragment(
                PreStoreInOnboardFragment preStoreInOnboardFragment) {
            injectPreStoreInOnboardFragment2(preStoreInOnboardFragment);
        }

        @Override
        public void injectQuickCastDetailFragment(QuickCastDetailFragment quickCastDetailFragment) {
            injectQuickCastDetailFragment2(quickCastDetailFragment);
        }

        @Override
        public void injectQuickCastFragment(QuickCastFragment quickCastFragment) {
            injectQuickCastFragment2(quickCastFragment);
        }

        @Override
        public void injectRemoteControlView(RemoteControlView remoteControlView) {
            injectRemoteControlView2(remoteControlView);
        }

        @Override
        public void injectSettingFragmentView(SettingFragmentView settingFragmentView) {
            injectSettingFragmentView2(settingFragmentView);
        }

        @Override
        public void injectStoreInOnboardFragment(StoreInOnboardFragment storeInOnboardFragment) {
            injectStoreInOnboardFragment2(storeInOnboardFragment);
        }

        @Override
        public void injectStoreTabView(StoreTabView storeTabView) {
            injectStoreTabView2(storeTabView);
        }

        @Override
        public void injectTabletCastView(TabletCastView tabletCastView) {
            injectTabletCastView2(tabletCastView);
        }

        @Override
        public void injectTabletRemoteView(TabletRemoteView tabletRemoteView) {
            injectTabletRemoteView2(tabletRemoteView);
        }

        /**
         * Six members, every one of the app-level services except the plain AdsManager:
         * AdsManager2, rating, quota, app manager, preferences and billing.
         */
        @CanIgnoreReturnValue
        private AppTabView injectAppTabView2(AppTabView instance) {
            AppTabViewInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            AppTabViewInjector.injectRatingManager(instance, appComponent.ratingManagerProvider.get());
            AppTabViewInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            AppTabViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            AppTabViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            AppTabViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            return instance;
        }

        /**
         * Same six services as AppTabView, set in a different order through
         * AudioCastingViewInjector.
         */
        @CanIgnoreReturnValue
        private AudioCastingView injectAudioCastingView2(AudioCastingView instance) {
            AudioCastingViewInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            AudioCastingViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            AudioCastingViewInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            AudioCastingViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            AudioCastingViewInjector.injectRatingManager(instance, appComponent.ratingManagerProvider.get());
            AudioCastingViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            return instance;
        }

        /**
         * Five members: AdsManager2, quota, preferences, app manager and rating; no BillingManager
         * is set here, and FoldCastView and TabletCastView receive the same five in the same
         * order.
         */
        @CanIgnoreReturnValue
        private CastDetailView injectCastDetailView2(CastDetailView instance) {
            CastDetailViewInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            CastDetailViewInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            CastDetailViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            CastDetailViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            CastDetailViewInjector.injectRatingManager(instance, appComponent.ratingManagerProvider.get());
            return instance;
        }

        /**
         * Same five values and order as CastDetailView.
         */
        @CanIgnoreReturnValue
        private FoldCastView injectFoldCastView2(FoldCastView instance) {
            FoldCastViewInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            FoldCastViewInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            FoldCastViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            FoldCastViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            FoldCastViewInjector.injectRatingManager(instance, appComponent.ratingManagerProvider.get());
            return instance;
        }

        /**
         * Same six services as AppTabView, in the same order.
         */
        @CanIgnoreReturnValue
        private FoldChannelView injectFoldChannelView2(FoldChannelView instance) {
            FoldChannelViewInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            FoldChannelViewInjector.injectRatingManager(instance, appComponent.ratingManagerProvider.get());
            FoldChannelViewInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            FoldChannelViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            FoldChannelViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            FoldChannelViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            return instance;
        }

        /**
         * Same six services as AppTabView, set in a different order with preferences first;
         * RemoteControlView and TabletRemoteView use this order too.
         */
        @CanIgnoreReturnValue
        private FoldControlView injectFoldControlView2(FoldControlView instance) {
            FoldControlViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            FoldControlViewInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            FoldControlViewInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            FoldControlViewInjector.injectRatingManager(instance, appComponent.ratingManagerProvider.get());
            FoldControlViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            FoldControlViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            return instance;
        }

        /**
         * Only app manager, preferences and billing are set, through
         * FoldYoutubeView_MembersInjector; no ads, quota or rating member reaches this view.
         */
        @CanIgnoreReturnValue
        private FoldYoutubeView injectFoldYoutubeView2(FoldYoutubeView instance) {
            FoldYoutubeView_MembersInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            FoldYoutubeView_MembersInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            FoldYoutubeView_MembersInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            return instance;
        }

        /**
         * Four members: AdsManager2, billing, preferences and app manager.
         */
        @CanIgnoreReturnValue
        private GalleryView injectGalleryView2(GalleryView instance) {
            GalleryViewInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            GalleryViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            GalleryViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            GalleryViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            return instance;
        }

        /**
         * Its ads member is the plain AdsManager from adsManagerProvider rather than AdsManager2,
         * as with the two onboarding store fragments below.
         */
        @CanIgnoreReturnValue
        private HomeCastView injectHomeCastView2(HomeCastView instance) {
            HomeCastViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            HomeCastViewInjector.injectAdsManager(instance, appComponent.adsManagerProvider.get());
            HomeCastViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            HomeCastViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private HorizontalDiscoveryView injectHorizontalDiscoveryView2(HorizontalDiscoveryView instance) {
            HorizontalDiscoveryViewInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            HorizontalDiscoveryViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            HorizontalDiscoveryViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            return instance;
        }

        /**
         * Like HomeCastView, this takes AdsManager rather than AdsManager2, along with app
         * manager, billing and preferences.
         */
        @CanIgnoreReturnValue
        private PreStoreInOnboardFragment injectPreStoreInOnboardFragment2(
                PreStoreInOnboardFragment instance) {
            PreStoreInOnboardFragmentInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            PreStoreInOnboardFragmentInjector.injectAdsManager(instance, appComponent.adsManagerProvider.get());
            PreStoreInOnboardFragmentInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            PreStoreInOnboardFragmentInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            return instance;
        }

        /**
         * Five members: AdsManager2, billing, quota, app manager and preferences.
         */
        @CanIgnoreReturnValue
        private QuickCastDetailFragment injectQuickCastDetailFragment2(
                QuickCastDetailFragment instance) {
            QuickCastDetailFragmentInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            QuickCastDetailFragmentInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            QuickCastDetailFragmentInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            QuickCastDetailFragmentInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            QuickCastDetailFragmentInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            return instance;
        }

        /**
         * The QuickCastDetailFragment set without the quota manager.
         */
        @CanIgnoreReturnValue
        private QuickCastFragment injectQuickCastFragment2(QuickCastFragment instance) {
            QuickCastFragmentInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            QuickCastFragmentInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            QuickCastFragmentInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            QuickCastFragmentInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            return instance;
        }

        /**
         * Same six services in the same order as FoldControlView.
         */
        @CanIgnoreReturnValue
        private RemoteControlView injectRemoteControlView2(RemoteControlView instance) {
            RemoteControlViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            RemoteControlViewInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            RemoteControlViewInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            RemoteControlViewInjector.injectRatingManager(instance, appComponent.ratingManagerProvider.get());
            RemoteControlViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            RemoteControlViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            return instance;
        }

        /**
         * Four members: billing, preferences, app manager and AdsManager2, with no quota or rating
         * manager.
         */
        @CanIgnoreReturnValue
        private SettingFragmentView injectSettingFragmentView2(SettingFragmentView instance) {
            SettingFragmentViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            SettingFragmentViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            SettingFragmentViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            SettingFragmentViewInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            return instance;
        }

        /**
         * Three members, with AdsManager as the ads member; unlike PreStoreInOnboardFragment it
         * receives no preferences.
         */
        @CanIgnoreReturnValue
        private StoreInOnboardFragment injectStoreInOnboardFragment2(
                StoreInOnboardFragment instance) {
            StoreInOnboardFragmentInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            StoreInOnboardFragmentInjector.injectAdsManager(instance, appComponent.adsManagerProvider.get());
            StoreInOnboardFragmentInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            return instance;
        }

        /**
         * Only billing and the app manager are set.
         */
        @CanIgnoreReturnValue
        private StoreTabView injectStoreTabView2(StoreTabView instance) {
            StoreTabViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            StoreTabViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private TabletCastView injectTabletCastView2(TabletCastView instance) {
            TabletCastViewInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            TabletCastViewInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            TabletCastViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            TabletCastViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            TabletCastViewInjector.injectRatingManager(instance, appComponent.ratingManagerProvider.get());
            return instance;
        }

        /**
         * Same six services in the same order as FoldControlView.
         */
        @CanIgnoreReturnValue
        private TabletRemoteView injectTabletRemoteView2(TabletRemoteView instance) {
            TabletRemoteViewInjector.injectMySharePreference(instance, appComponent.mySharePreferenceProvider.get());
            TabletRemoteViewInjector.injectQuotaManager(instance, appComponent.quotaManagerProvider.get());
            TabletRemoteViewInjector.injectAdsManager(instance, appComponent.rokuAdsManagerProvider.get());
            TabletRemoteViewInjector.injectRatingManager(instance, appComponent.ratingManagerProvider.get());
            TabletRemoteViewInjector.injectAppManager(instance, appComponent.appManagerProvider.get());
            TabletRemoteViewInjector.injectBillingClientManager(instance, appComponent.billingClientManagerProvider.get());
            return instance;
        }
    }

    /**
     * Root of the graph: owns the eleven app-wide providers that every inject method and
     * view-model case reads, and creates retained components on request.
     */
    public static final class AppComponentImpl extends AbstractCallbackHolder {
        public final AppContextModule applicationContextModule;

        /**
         * Field initializers run before the constructor body, so this self-reference is set when
         * initialize() passes it to ProviderFactory.create.
         */
        public final AppComponentImpl appComponentImpl = this;

        /**
         * Despite its name this provider yields an HttpServer; its id 9 matches the HttpServer
         * case in SwitchingProvider.get().
         */
        public InstanceProvider<unnamed.HttpServer> remoteConfigProvider;

        public InstanceProvider<OpenAdManager> openAdManagerProvider;

        public InstanceProvider<ClientRatingManager> ratingManagerProvider;

        public InstanceProvider<QuotaManager> quotaManagerProvider;

        /**
         * Typed as MediaRepository; id 10 matches the case that builds a MediaRepositoryImpl from
         * the application.
         */
        public InstanceProvider<MediaRepository> analyticsProvider;

        /**
         * Yields RemoteConfig2, id 1. It is injected everywhere under the name app manager and is
         * also an input to BillingManager and QuotaManager.
         */
        public InstanceProvider<RemoteConfig2> appManagerProvider;

        public InstanceProvider<InstallReferrerTracker> referManagerProvider;

        public InstanceProvider<MySharePreference> mySharePreferenceProvider;

        /**
         * Plain AdsManager, id 2, made by AdsManagerModule; AdsManager2 below is built around the
         * value this provider returns.
         */
        public InstanceProvider<AdsManager> adsManagerProvider;

        /**
         * AdsManager2, id 3; the most widely injected ads member, and the one the base activity
         * injector receives.
         */
        public InstanceProvider<AdsManager2> rokuAdsManagerProvider;

        public InstanceProvider<BillingManager> billingClientManagerProvider;

        /**
         * Stores the module before initialize(), because every SwitchingProvider case reads
         * appComponent.applicationContextModule to get the application.
         */
        private AppComponentImpl(AppContextModule applicationContextModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            initialize(applicationContextModuleParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final AppContextModule applicationContextModuleParam) {
            // Each number is a case label in SwitchingProvider.get() whose result has the field's
            // type, for example 9 gives HttpServer and 0 gives MySharePreference. Assignment order
            // here does not matter, since no provider is read until every field is set.
            this.remoteConfigProvider = ProviderFactory.create(appComponentImpl, 9);
            this.openAdManagerProvider = ProviderFactory.create(appComponentImpl, 8);
            this.ratingManagerProvider = ProviderFactory.create(appComponentImpl, 5);
            this.quotaManagerProvider = ProviderFactory.create(appComponentImpl, 6);
            this.analyticsProvider = ProviderFactory.create(appComponentImpl, 10);
            this.appManagerProvider = ProviderFactory.create(appComponentImpl, 1);
            this.referManagerProvider = ProviderFactory.create(appComponentImpl, 7);
            this.mySharePreferenceProvider = ProviderFactory.create(appComponentImpl, 0);
            this.adsManagerProvider = ProviderFactory.create(appComponentImpl, 2);
            this.rokuAdsManagerProvider = ProviderFactory.create(appComponentImpl, 3);
            this.billingClientManagerProvider = ProviderFactory.create(appComponentImpl, 4);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Always returns an empty immutable set.
            return ImmutableSet.<Boolean>of();
        }

        @Override
        public RetainedBuilder retainedComponentBuilder() {
            // A new retained builder on each call, all sharing this app component and therefore
            // the same provider fields.
            return new ActivityRetainedComponentBuilder(appComponentImpl);
        }

        @Override
        public void injectMyApplication(MyApplication myApplication) {
            // Forwards to injectMyApplication2, following the same
            // public-void-to-private-returning pattern as the other components.
            injectMyApplication2(myApplication);
        }

        /**
         * Sets nine members on the application object. In this component these are the only reads
         * of openAdManagerProvider and referManagerProvider; everything else injected here is also
         * used by activities or fragments.
         */
        @CanIgnoreReturnValue
        private MyApplication injectMyApplication2(MyApplication instance) {
            MyApplicationInjector.injectMySharePreference(instance, mySharePreferenceProvider.get());
            MyApplicationInjector.injectAppManager(instance, appManagerProvider.get());
            MyApplicationInjector.injectAdsManager(instance, adsManagerProvider.get());
            MyApplicationInjector.injectRokuAdsManager(instance, rokuAdsManagerProvider.get());
            MyApplicationInjector.injectBillingClientManager(instance, billingClientManagerProvider.get());
            MyApplicationInjector.injectRatingManager(instance, ratingManagerProvider.get());
            MyApplicationInjector.injectQuotaManager(instance, quotaManagerProvider.get());
            MyApplicationInjector.injectReferManager(instance, referManagerProvider.get());
            MyApplicationInjector.injectOpenAdManager(instance, openAdManagerProvider.get());
            return instance;
        }

        /**
         * Builds one app-level binding chosen by id; unlike the view-model version it keeps the
         * component reference because several cases read other providers from it.
         */
        public static final class SwitchingProvider<T> implements InstanceProvider<T> {
            public final AppComponentImpl appComponent;

            public final int id;

            public SwitchingProvider(AppComponentImpl appComponent, int id) {
                this.appComponent = appComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Dependencies between cases point only to lower ids: 3 reads 2, 4 reads 1, and 6
                // reads 1 and 0. Resolving any id therefore never leads back to itself; for
                // example a first quotaManagerProvider.get() also triggers RemoteConfig2 and
                // MySharePreference before QuotaModule runs.
                switch (id) {
                    case 0: // co.solvaza.rokuremote.database.MySharePreference
                    return (T) new MySharePreference(AppContextFactory.provideApplication(appComponent.applicationContextModule));

                    case 1:
                    return (T) new RemoteConfig2(AppContextFactory.provideApplication(appComponent.applicationContextModule));

                    case 2:
                    return (T) AdsManagerModule.provideAdsManager(AppContextFactory.provideApplication(appComponent.applicationContextModule));

                    case 3:
                    // AdsManager2 is constructed around whatever adsManagerProvider returns at
                    // this moment, so the two ads types are linked through that provider.
                    return (T) new AdsManager2(appComponent.adsManagerProvider.get());

                    case 4:
                    // Billing depends on both the application and the RemoteConfig2 instance
                    // supplied through appManagerProvider.
                    return (T) BillingModule.provideBillingClient(AppContextFactory.provideApplication(appComponent.applicationContextModule), appComponent.appManagerProvider.get());

                    case 5:
                    return (T) RatingModule.provideRatingManager(AppContextFactory.provideApplication(appComponent.applicationContextModule));

                    case 6:
                    return (T) QuotaModule.provideQuotaManager(AppContextFactory.provideApplication(appComponent.applicationContextModule), appComponent.appManagerProvider.get(), appComponent.mySharePreferenceProvider.get());

                    case 7:
                    return (T) ReferrerModule.provideReferrerManager(AppContextFactory.provideApplication(appComponent.applicationContextModule));

                    case 8:
                    // The only binding built without the application or any other provider.
                    return (T) new OpenAdManager();

                    case 9:
                    return (T) new unnamed.HttpServer(AppContextFactory.provideApplication(appComponent.applicationContextModule));

                    case 10:
                    return (T) new unnamed.MediaRepositoryImpl(AppContextFactory.provideApplication(appComponent.applicationContextModule));

                    // Reached only for an id outside 0 to 10; initialize() passes none.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
