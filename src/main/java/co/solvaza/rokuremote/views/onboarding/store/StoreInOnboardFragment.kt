/*
 * Builds the store screen when its view is set up. setupView wires the navigation and legal links,
 * then fills the product list from the billing manager's live SKU details and ends onboarding
 * through the shared OnBoardingViewModel. Product ids come from the remote onboarding store
 * config, and plans from appManager's IAP configs, and they are matched again on every emission.
 * The lateinit managers must be set before setupView runs, or reading them throws. Both observers
 * are bound to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package co.solvaza.rokuremote.views.onboarding.store

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.views.onboarding.OnBoardingViewModel
import com.android.billingclient.api.BillingClient
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdsManager
import unnamed.BillingManager
import unnamed.PRIVACY_POLICY
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.SkuSelectionAdapter
import unnamed.TERM_AND_CONDITIONS
import unnamed.openUrlBrowser

/**
 * The store at the end of onboarding: the products of the onboarding store config (its direct
 * store), bought with a tap. A purchase, the close button or "continue limited" leads on to the
 * main screen; opened from the pre-store (fromPreStore), back returns there.
 */
@AndroidEntryPoint
class StoreInOnboardFragment : Hilt_StoreInOnboardFragment() {
    lateinit var appManager: RemoteConfig2

    lateinit var adsManager: AdsManager

    lateinit var billingClientManager: BillingManager

    /**
     * activityViewModels shares one instance with the hosting activity, so the page and the
     * onboarding-done state set here are activity-wide.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()

    override fun getLayoutResourceId(): Int = R.layout.fragment_store_in_onboard

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        viewModel.setCurrentPage(OnBoardingViewModel.OnBoardingPage.STORE)
        val root = requireView()
        // backButton is looked up null-safely, so a layout without it is skipped; the other views
        // found below are required.
        root.findViewById<View>(R.id.backButton)?.apply {
            // Only an explicit true shows it; a missing argument bundle or key hides it.
            visibility = if (arguments?.getBoolean("fromPreStore") == true) View.VISIBLE else View.GONE
            setOnClickListener { findNavController().popBackStack() }
        }
        root.findViewById<View>(R.id.closeButton).setOnClickListener { viewModel.doneOnboardFlow() }
        root.findViewById<View>(R.id.txtContinueLimited).setOnClickListener { viewModel.doneOnboardFlow() }
        root.findViewById<View>(R.id.txtPrivacyPolicy).setOnClickListener {
            openUrlBrowser(requireContext(), PRIVACY_POLICY, "Open Privacy Policy")
        }
        root.findViewById<View>(R.id.txtTermAndCondition).setOnClickListener {
            openUrlBrowser(requireContext(), TERM_AND_CONDITIONS, "Open Term And Conditions")
        }

        // Starts empty and is filled only when skusWithSkuDetails emits.
        val adapter = SkuSelectionAdapter(mutableListOf())
        adapter.setRecycleView(root.findViewById<RecyclerView>(R.id.listView))
        // The purchase result does not come back here; it arrives through the purchases observer
        // below.
        adapter.onItemClick = { _, item -> billingClientManager.launchFlow(requireActivity(), item.sku) }
        // A null config or null item list gives no ids, and then no rows. Example: ids [a, b, c]
        // with store details for c and a gives rows [a, c].
        val productIds = StoreConfigItem.getDirectStoreConfig(RemoteConfig.ONBOARD_STORE_CONFIG.second.toString())?.items.orEmpty()
        billingClientManager.skusWithSkuDetails.observe(viewLifecycleOwner) { details ->
            val plans = IAPItem.getConfigList(appManager.iapItemConfigs)
            // In the config's order; a configured product the store did not return is left out.
            val list = productIds.mapNotNull { id -> details.orEmpty().firstOrNull { it.skuDetails.productId == id } }
                .map { sku -> SkuInfo(sku, plans.firstOrNull { it.item == sku.skuDetails.productId }) }
            adapter.updateList(list)
            // Every subscription is passed, but only the first in-app product.
            root.findViewById<TextView>(R.id.txtTermContent).text = RemoteConfig.getTermText(
                list.filter { it.sku.skuDetails.productType == BillingClient.ProductType.SUBS },
                list.firstOrNull { it.sku.skuDetails.productType == BillingClient.ProductType.INAPP },
                requireContext()
            )
        }
        // Any purchase ends onboarding.
        billingClientManager.purchases.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) viewModel.doneOnboardFlow()
        }

        root.findViewById<VideoView>(R.id.videoView)?.apply {
            // Plays the bundled raw video through an android.resource URI built from the package
            // name and the resource id.
            setVideoURI(Uri.parse("android.resource://${requireContext().packageName}/${R.raw.direct_store_v3}"))
            start()
        }
    }
}
