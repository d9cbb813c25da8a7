package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.onboarding.OnBoardingActivity;

import java.util.Objects;

/**
 * Each injector throws NullPointerException for a null activity. The second argument may be null
 * and is ignored.
 */
public final class OnBoardingActivityInjector implements MemberInjector<OnBoardingActivity>
{
    // Only validates the activity; the given value is not stored.
    public static void injectAppManager(OnBoardingActivity onBoardingActivity, RemoteConfig2 appManager)
    {
        Objects.requireNonNull(onBoardingActivity);
    }

    // Only validates the activity; the given value is not stored.
    public static void injectMySharePreference(OnBoardingActivity onBoardingActivity, MySharePreference mySharePreference)
    {
        Objects.requireNonNull(onBoardingActivity);
    }
}
