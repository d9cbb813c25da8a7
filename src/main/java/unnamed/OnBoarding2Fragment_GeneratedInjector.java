package unnamed;

import co.solvaza.rokuremote.views.onboarding.onboard.OnBoarding2Fragment;

/** Entry point of the fragment component that Hilt_OnBoarding2Fragment injects through. */
public interface OnBoarding2Fragment_GeneratedInjector {
    void injectOnBoarding2Fragment(OnBoarding2Fragment onBoarding2Fragment);
}
