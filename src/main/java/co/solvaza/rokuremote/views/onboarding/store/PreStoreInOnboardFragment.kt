/*
 * Onboarding page shown before the full store, offering a weekly purchase button, a countdown and
 * links to the legal pages. Close and "check all packages" both ask the shared onboarding view
 * model to open the store, and any purchase reported by the billing manager finishes onboarding.
 * The price on the buy button and the term text are built once in setupView from the billing
 * manager's current product details, matched against remote store and in-app item configs. Only
 * the buy button's visibility keeps following later product-detail updates. The countdown reads a
 * saved plan timestamp from preferences and ticks the hour, minute and second views every second.
 */
package co.solvaza.rokuremote.views.onboarding.store

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.customViews.SFCompactW400TextView
import co.solvaza.rokuremote.customViews.SFCompactW500ButtonView
import co.solvaza.rokuremote.customViews.SFCompactW600TextView
import co.solvaza.rokuremote.customViews.SFCompactW700ButtonView
import co.solvaza.rokuremote.customViews.SFCompactW700TextView
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.onboarding.OnBoardingViewModel
import com.andexert.library.RippleView
import com.android.billingclient.api.BillingClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BillingManager as BillingClientManager
import unnamed.PRIVACY_POLICY
import unnamed.TERM_AND_CONDITIONS
import unnamed.RemoteConfig as PriceFormatter
import unnamed.checkNull
import unnamed.defaultEmpty
import unnamed.defaultFalse
import unnamed.getFormattedPrice
import unnamed.getTextSize
import unnamed.handleExecption
import unnamed.isWeekly
import unnamed.openUrlBrowser
import unnamed.setFontAndColorForPath
import unnamed.setFontForPath
import unnamed.setTextSizeForPath
import unnamed.showLog
import unnamed.toJsonArray

@AndroidEntryPoint
class PreStoreInOnboardFragment :
    Hilt_PreStoreInOnboardFragment() {

    /**
     * activityViewModels scopes this view model to the host activity, so the page and navigation
     * calls made here are seen by the other onboarding screens that share it.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()

    fun openStoreDirectly() {
        viewModel.goStoreDirectly()
    }

    @Inject
    lateinit var mySharePreference: MySharePreference

    @Inject
    lateinit var billingClientManager: BillingClientManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener fires once, just before the first draw, then removes itself, so the enter
        // transition starts only after this view has been laid out.
        OneShotPreDrawListener.add(view) {
            startPostponedEnterTransition()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    // Emits the remaining time until the given timestamp once per second.
    private fun createCountdownFlow(planTimestampFlow: Flow<Long>): Flow<Long> =
        flow {
            // Each upstream end time is counted down to completion before the next is taken. For
            // example, an end time 5500 ms away emits about 5500, 4500, 3500, 2500, 1500 and 500,
            // then 0. An end time already in the past emits only 0.
            planTimestampFlow.collect { endTime ->
                var remaining = endTime - System.currentTimeMillis()
                while (remaining > 0) {
                    emit(remaining)
                    delay(1000)
                    remaining = endTime - System.currentTimeMillis()
                }
                emit(0L)
            }
        }.flowOn(Dispatchers.Default)

    /**
     * %02d pads to two digits, so 5 shows as "05", while 100 or more hours show every digit. The
     * view?. lookups drop updates made while the fragment has no view.
     */
    private fun updateRemainingUI(hours: Long, minutes: Long, seconds: Long) {
        view?.findViewById<SFCompactW700TextView>(R.id.hourTextView)?.text = String.format("%02d", hours)
        view?.findViewById<SFCompactW700TextView>(R.id.minuteTextView)?.text = String.format("%02d", minutes)
        view?.findViewById<SFCompactW700TextView>(R.id.secondTextView)?.text = String.format("%02d", seconds)
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        viewModel.setCurrentPage(OnBoardingViewModel.OnBoardingPage.PRE_STORE)
        requireView().findViewById<RippleView>(R.id.closeButton)
            ?.setOnRippleCompleteListener {
                openStoreDirectly()
            }

        requireView().findViewById<SFCompactW500ButtonView>(R.id.btnCheckAllPackage)
            ?.setOnClickListener {
                viewModel.goStoreDirectly()
            }

        requireView().findViewById<RippleView>(R.id.privacyPolicyTextView)
            ?.setOnClickListener {
                openUrlBrowser(requireContext(), PRIVACY_POLICY, "Open Privacy Policy")
            }

        requireView().findViewById<RippleView>(R.id.termAndConditionsTextView)
            ?.setOnClickListener {
                openUrlBrowser(requireContext(), TERM_AND_CONDITIONS, "Open Term And Conditions")
            }

        // The weekly button is shown only when the product list is non-null and non-empty, and
        // this stays live as the list changes.
        billingClientManager.skusWithSkuDetails.observe(viewLifecycleOwner) {
            requireView().findViewById<SFCompactW700ButtonView>(R.id.btnBuyWeekly).visibility =
                if (it?.isNotEmpty().defaultFalse()) View.VISIBLE else View.GONE
        }

        // Any non-empty purchase list ends onboarding, whichever product was bought.
        billingClientManager.purchases.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                viewModel.doneOnboardFlow()
            }
        }

        requireView().findViewById<SFCompactW600TextView>(R.id.header3DayTrial)?.apply {
            text =
                getString(R.string.on_boarding_header_3_day_trial).run {
                    SpannableString(this).setFontAndColorForPath(
                        paths = arrayOf(getString(R.string.on_boarding_header_3_day_trial_path_1)),
                        typeface = ResourcesCompat.getFont(context, R.font.sf_pro_semibold),
                        colorRes = ContextCompat.getColor(context, R.color.reg_blue_background)
                    )
                }

        }

        requireView().findViewById<SFCompactW400TextView>(R.id.txtOffer)?.apply {
            text = getString(R.string.pre_store_in_on_board_1).run {
                SpannableString(this).setFontForPath(
                    paths = arrayOf(getString(R.string.pre_store_in_on_board_1_path_1)),
                    typeface = ResourcesCompat.getFont(context, R.font.sf_pro_medium),
                )
            }
        }


        requireView().findViewById<SFCompactW700ButtonView>(R.id.btnBuyWeekly)?.apply {

            // The first entry of the remote store-config array is parsed as the direct store
            // config, and its first weekly item becomes the product id to sell. The id is null
            // when the array is empty or no item is weekly.
            val storeConfigs = PriceFormatter.STORE_CONFIG.second.toString().toJsonArray()
            val skuPhone =
                StoreConfigItem.getDirectStoreConfig(storeConfigs.firstOrNull()?.toString().defaultEmpty())
                    ?.items?.firstOrNull {
                        it.isWeekly()
                    }

            // This reads the product details available at setup time. If none match yet,
            // skuDetails stays null for this view and the click handler below returns without
            // launching billing.
            val skuDetails =
                billingClientManager.skusWithSkuDetails.value?.firstOrNull {
                    it.skuDetails.productId == skuPhone
                }

            text = getString(
                R.string.regular_trial_CTA, skuDetails?.skuDetails?.getFormattedPrice()
            ).run {
                SpannableString(this).setTextSizeForPath(
                    paths = arrayOf(getString(R.string.regular_trial_CTA_path_1)),
                    size = resources.getTextSize(R.dimen.price_package_item)
                )
            }
            setOnClickListener {
                if (skuDetails == null) return@setOnClickListener
                billingClientManager.launchFlow(requireActivity(), skuDetails)
            }
        }

        // The flow emits the stored timestamp once per collection, so distinctUntilChanged only
        // matters if it is collected with more emissions.
        val planTimestampFlow = mySharePreference.run {
            flow { emit(getPlanTimestamp()) }.distinctUntilChanged()
        }
        // The loop is collected in the fragment's lifecycleScope, and the countdown itself runs on
        // Default via flowOn. Each tick switches to Main because updateRemainingUI touches views.
        lifecycleScope.launch(Dispatchers.IO) {
            createCountdownFlow(planTimestampFlow).collect { remainingMillis ->
                val totalSeconds = remainingMillis / 1000
                withContext(Dispatchers.Main) {
                    // Example: 3725000 ms gives 3725 s, split into 1 hour, 2 minutes and 5
                    // seconds, shown as 01:02:05.
                    updateRemainingUI(totalSeconds / 3600, totalSeconds % 3600 / 60, totalSeconds % 60)
                }
            }
        }

        // This takes the first element of the in-app item config array. An empty array makes
        // first() throw, and that, like any parse error, is logged through handleExecption and
        // leaves plans empty.
        val plans = try {
            PriceFormatter.IAP_ITEM_CONFIG.second.toString().toJsonArray().first().run {
                IAPItem.getConfigList(toString())
            }
        } catch (e: Exception) {
            handleExecption(e)
            listOf()
        }

        val listDetails = billingClientManager.skusWithSkuDetails.value
            ?.filter {
                // The predicate ignores the element, so every product is kept when plans is
                // non-empty and none when it is empty.
                !checkNull(plans) && plans.isNotEmpty()
            }
            ?.map { iapSkuDetails ->
                SkuInfo(
                    sku = iapSkuDetails,
                    iapItem = plans.firstOrNull {
                        // A product whose id matches no configured item gets a null iapItem.
                        it.item == iapSkuDetails.skuDetails.productId
                    },
                )
            }

        // Subscriptions are listed here, and the list is empty when no product details were
        // loaded.
        val listSub = listDetails?.filter {
            it.sku.skuDetails.productType == BillingClient.ProductType.SUBS
        }.orEmpty()

        // Only the first one-time product is kept, or null if there is none.
        val listInApp = listDetails?.firstOrNull {
            it.sku.skuDetails.productType == BillingClient.ProductType.INAPP
        }

        showLog(listSub.toString(), "Manager")

        // The term text is set to null when the fragment has no context at this point.
        requireView().findViewById<AppCompatTextView>(R.id.termTextView)
            .text = context?.let {
            PriceFormatter.getTermText(listSub, listInApp, it)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_pre_store_on_board
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
