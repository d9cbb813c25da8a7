/*
 * Function object that returns the hosting activity's default ViewModelProvider.Factory, so
 * OnBoarding1Fragment's OnBoardingViewModel is built by the activity's factory.
 */
package co.solvaza.rokuremote.views.onboarding.onboard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.Function0;
import unnamed.Lambda;

// Supplies the hosting activity's default ViewModelProvider.Factory.
public final class OnBoarding1FragmentViewModelFactory extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_viewModels;

    public OnBoarding1FragmentViewModelFactory(Fragment $receiver) {
        super(0);
        $this_viewModels = $receiver;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Runs when the lazy view model is first read. requireActivity throws if the fragment is
        // detached then.
        return $this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
