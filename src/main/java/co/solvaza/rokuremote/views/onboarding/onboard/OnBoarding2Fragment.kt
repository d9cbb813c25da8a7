/*
 * Picks the festive or normal banner from a remote flag and records ONBOARD2 as the current page
 * in the shared view model. It then moves to the third page whenever that model emits a continue
 * event.
 */
package co.solvaza.rokuremote.views.onboarding.onboard

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.base.BaseFragment
import co.solvaza.rokuremote.views.onboarding.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.OnBoarding2FragmentDirections
import unnamed.RemoteConfig
import unnamed.findNavControllerSafe
import unnamed.safeNavigate

@AndroidEntryPoint
class OnBoarding2Fragment : Hilt_OnBoarding2Fragment() {
    override fun getLayoutResourceId(): Int = R.layout.view_onboard2

    /**
     * Scoped to the activity, so this page shares one OnBoardingViewModel instance with its host.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()
    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // The flag's second value is cast to Boolean, so any other type stored there throws here.
        requireView().findViewById<AppCompatImageView>(R.id.bannerImg).setImageResource(
            if (RemoteConfig.IS_XMAS.second as Boolean) R.drawable.onboard_2_xmas
            else R.drawable.onboard_2
        )

        viewModel.setCurrentPage(OnBoardingViewModel.OnBoardingPage.ONBOARD2)

        viewModel.continueEvent.observe(viewLifecycleOwner) {
            // If no nav controller is found for the pager id, the event is ignored.
            findNavControllerSafe(R.id.onboardViewPager)?.apply {
                safeNavigate(OnBoarding2FragmentDirections.actionOnboard2ToOnboard3())
            }
        }
    }

    companion object {
        const val pageIndex: Int = 0
    }
}
