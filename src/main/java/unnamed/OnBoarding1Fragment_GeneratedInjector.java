package unnamed;

import co.solvaza.rokuremote.views.onboarding.onboard.OnBoarding1Fragment;

/** Entry point of the fragment component that Hilt_OnBoarding1Fragment injects through. */
public interface OnBoarding1Fragment_GeneratedInjector {
    void injectOnBoarding1Fragment(OnBoarding1Fragment onBoarding1Fragment);
}
