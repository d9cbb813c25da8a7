package unnamed;

/** The Hilt view-model map key of OnBoardingViewModel. */
public final class OnBoardingViewModelKey {
    private OnBoardingViewModelKey() {
    }

    public static String provide() {
        return "co.solvaza.rokuremote.views.onboarding.OnBoardingViewModel";
    }
}
