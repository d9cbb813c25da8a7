package unnamed;

import co.solvaza.rokuremote.views.onboarding.onboard.OnBoarding3Fragment;

/** Entry point of the fragment component that Hilt_OnBoarding3Fragment injects through. */
public interface OnBoarding3Fragment_GeneratedInjector {
    void injectOnBoarding3Fragment(OnBoarding3Fragment onBoarding3Fragment);
}
