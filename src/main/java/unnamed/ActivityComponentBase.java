package unnamed;

import co.solvaza.rokuremote.FragmentBuilder;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;

/**
 * The activity component as Hilt's managers and the Hilt_ activities reach it. Each activity's
 * entry interface (injectX) joins the implements list as its screen comes into the build.
 */
public abstract class ActivityComponentBase implements ActivityComponent,
        SplashActivityInjector, LauncherActivityViewComponent, OnBoardingActivity_GeneratedInjector,
        PhoneDiscoveryViewComponent, QuickCastDiscoveryViewComponent, QuickCastInjector,
        TabletActivityViewComponent, PhoneActivityViewComponent,
        DirectStoreOneViewComponent, DirectStoreTwoViewComponent, DirectStoreThreeViewInjector, DirectStoreFourViewComponent,
        DirectStoreV5ViewComponent, DSAtLaunchOneViewComponent, DSAtLaunchV5ViewComponent, DSEngagementOneViewComponent,
        DSEngagementTwoViewComponent, SettingViewInjector, SubscriptionsActivityInjector,
        FragmentComponentBuilderEntryPoint, ViewModelFactories.ActivityEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    @Override
    public abstract FragmentBuilder fragmentComponentBuilder();
}
