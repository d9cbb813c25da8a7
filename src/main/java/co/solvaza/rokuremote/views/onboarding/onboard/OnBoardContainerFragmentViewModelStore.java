/*
 * Gives OnBoardContainerFragment's lazy view model the activity's ViewModelStore, so every lookup
 * through this store gets the same OnBoardingViewModel instance as the activity.
 */
package co.solvaza.rokuremote.views.onboarding.onboard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import unnamed.Function0;
import unnamed.Lambda;

// Supplies the hosting activity's ViewModelStore.
public final class OnBoardContainerFragmentViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment $this_viewModels;

    public OnBoardContainerFragmentViewModelStore(Fragment $receiver) {
        super(0);
        $this_viewModels = $receiver;
    }

    @Override
    public final ViewModelStore invoke() {
        // Runs on first access of the lazy, so the fragment must already be attached by then.
        return $this_viewModels.requireActivity().getViewModelStore();
    }
}
