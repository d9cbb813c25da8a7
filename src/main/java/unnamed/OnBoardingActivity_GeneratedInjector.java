package unnamed;

import co.solvaza.rokuremote.views.onboarding.OnBoardingActivity;

/** Hilt's entry point that injects the members of OnBoardingActivity. */
public interface OnBoardingActivity_GeneratedInjector {
    void injectOnBoardingActivity(OnBoardingActivity instance);
}
