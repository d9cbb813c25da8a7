package unnamed;

import dagger.hilt.android.components.FragmentComponent;

/**
 * The fragment component as the Hilt_ fragments reach it. Each fragment's entry interface
 * (injectX) joins the implements list as its screen comes into the build.
 */
public abstract class FragmentComponentBase implements FragmentComponent,
        OnBoarding1Fragment_GeneratedInjector, OnBoarding2Fragment_GeneratedInjector, OnBoarding3Fragment_GeneratedInjector,
        PreStoreInOnboardFragment_GeneratedInjector, StoreInOnboardFragment_GeneratedInjector,
        ViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent,
        CastTabView_GeneratedInjector, HomeCastView_GeneratedInjector, GalleryViewComponent,
        AudioCastingViewComponent, CastDetailViewComponent, FoldCastViewComponent, TabletCastViewComponent,
        QuickCastDetailFragmentInjector, QuickCastFragmentInjector,
        co.solvaza.rokuremote.views.mainView.youtubeTabView.FoldYoutubeView_GeneratedInjector,
        KeyboardInputViewComponent,
        HorizontalDiscoveryView_GeneratedInjector,
        AppTabViewComponent, FoldChannelViewComponent, StoreTabViewComponent,
        TabletRemoteViewComponent, RemoteControlViewComponent, FoldControlViewComponent, SettingFragmentViewComponent {
}
