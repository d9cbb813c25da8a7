/*
 * Picks the festive or normal banner from the remote flag and marks ONBOARD3 as current in the
 * shared view model. On a continue event it asks that model to end the intro instead of
 * navigating.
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
import unnamed.RemoteConfig

@AndroidEntryPoint
class OnBoarding3Fragment : Hilt_OnBoarding3Fragment() {
    override fun getLayoutResourceId(): Int = R.layout.view_onboard3

    private val viewModel: OnBoardingViewModel by activityViewModels()
    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {

        requireView().findViewById<AppCompatImageView>(R.id.bannerImg).setImageResource(
            if (RemoteConfig.IS_XMAS.second as Boolean) R.drawable.onboard_3_xmas
            else R.drawable.onboard_3
        )

        viewModel.setCurrentPage(OnBoardingViewModel.OnBoardingPage.ONBOARD3)
        // Tied to the view lifecycle, so the observer is removed once this page's view is
        // destroyed.
        viewModel.continueEvent.observe(viewLifecycleOwner) {
            viewModel.endOfIntro()
        }
    }

    companion object {
        const val pageIndex: Int = 0
    }
}
