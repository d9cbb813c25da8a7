/*
 * Runs an in-app purchase store screen. A PurchaseViewModel built from the subclass's billing
 * manager drives a SkuAdapter: products are ordered by the store configuration, paired with IAP
 * config entries, and buying is blocked once a lifetime product is owned. When useLoading is true,
 * a LoadingDSDialog kept in the maintain-fragment list covers the screen until the shared billing
 * manager publishes SKU details. Dismissing that dialog leads either to an error dialog or to
 * closing the activity. setupView registers the dialog's creator under its class name, and onStart
 * and the error paths find the dialog through that same key, so without the registration no dialog
 * is shown.
 */
package co.solvaza.library.views.store

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.R
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.library.views.base.CommonBaseFragment
import co.solvaza.library.views.customs.LoadingDSDialog
import com.andexert.library.RippleView
import unnamed.AppUtils
import unnamed.BillingManager
import unnamed.Constants
import unnamed.PurchaseViewModel
import unnamed.PurchaseViewModelFactory
import unnamed.SkuAdapter
import unnamed.checkReloadData

open class CommonStoreFragment : CommonBaseFragment() {

    override fun getLayoutResourceId(): Int = R.layout.store_fragment

    /**
     * This is assigned in setupView before the click handler and observers that read it can run.
     */
    lateinit var viewModel: PurchaseViewModel

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Subclasses must return a non-null manager, because setupView dereferences it with !! to
     * build the view model factory.
     */
    open val billClientManager: BillingManager?
        get() = null

    /**
     * This string is parsed by IAPItem.getConfigList each time the SKU list changes.
     */
    open val iapItemConfig: String
        get() = ""

    /**
     * This string is parsed by StoreConfigItem.getStoreConfig each time the SKU list changes, and
     * its items set which products are shown and in what order.
     */
    open val storeConfiguration: String
        get() = ""

    open fun getDSItemLayoutId(): Int = R.layout.item_purchase_store

    open val subscriptionTermsLayoutId: Int
        get() = R.layout.subcription_terms_view

    /**
     * This does nothing once the activity is gone. Otherwise it dismisses the loading dialog, and
     * it finishes the activity only when no SKU details have arrived, so an empty store is not
     * left open.
     */
    open fun onCloseWhenError() {
        if (activity != null && activity?.isDestroyed == false && activity?.isFinishing == false) {
            val maintainFragment = maintainFragmentList[LoadingDSDialog::class.java.simpleName]
            // Recreate the dialog when it was never created or is being removed
            val loadingDialog = maintainFragment?.let { holder ->
                if (holder.fragment == null || holder.fragment?.isRemoving == true) {
                    // If the held dialog is missing or is being removed, a fresh one is created so
                    // that a usable instance is returned.
                    holder.fragment = holder.creator()
                }
                holder.fragment as? LoadingDSDialog
            }
            loadingDialog?.dismissAllowingStateLoss()
            if (BaseApplication.instance.billingManager.skusWithSkuDetails.value.isNullOrEmpty())
                activity?.finish()
        }
    }


    /**
     * When the user closes the error dialog, its callback continues into onCloseWhenError.
     */
    open fun onFailed() {
        if (activity != null && activity?.isDestroyed == false && activity?.isFinishing == false)
            AppUtils.showDialogError(requireActivity()) {
                onCloseWhenError()
            }
    }

    open fun useLoading(): Boolean = false

    override fun onStart() {
        super.onStart()
        // The dialog is shown only when loading is enabled and the shared SKU details are still
        // null or empty.
        if (useLoading()) {
            val skus = BaseApplication.instance.billingManager.skusWithSkuDetails.value
            if (skus.isNullOrEmpty()) {
                val maintainFragment = maintainFragmentList[LoadingDSDialog::class.java.simpleName]
                val loadingDialog = maintainFragment?.let { holder ->
                    if (holder.fragment == null || holder.fragment?.isRemoving == true) {
                        holder.fragment = holder.creator()
                    }
                    holder.fragment as? LoadingDSDialog
                }
                loadingDialog?.let { loadingDSDialog ->
                    try {
                        val fragmentTransaction = childFragmentManager.findFragmentByTag(LoadingDSDialog.TAG)

                        // A dialog left over from an earlier start under the same tag is dismissed
                        // first, so two dialogs are not stacked.
                        if (fragmentTransaction != null) {
                            (fragmentTransaction as LoadingDSDialog).dismissAllowingStateLoss()
                        }

                        loadingDSDialog.setOnDismissPressed {
                            // The dismiss flag picks the path: true shows the error dialog first,
                            // and false closes straight away.
                            if (it) {
                                onFailed()
                            } else
                                onCloseWhenError()
                        }

                        loadingDSDialog.show(
                            childFragmentManager,
                            LoadingDSDialog.TAG
                        )

                        // A reload is requested after the dialog is shown. When SKU details
                        // arrive, the observer in setupView dismisses the dialog.
                        activity?.let { safeActivity ->
                            BaseApplication.instance.checkReloadData(safeActivity)
                        }
                    } catch (ex: Exception) {
                        // Exceptions thrown while showing the dialog are printed and not rethrown.
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        if (useLoading()) {
            // The creator is registered under the same class-name key that onStart,
            // onCloseWhenError and the observer below use.
            addMaintainFragment(LoadingDSDialog::class.java.simpleName, null) { LoadingDSDialog() }
            BaseApplication.instance.billingManager.skusWithSkuDetails.observe(viewLifecycleOwner)
            { skuDetailsResult ->
                if (skuDetailsResult.isNotEmpty() && childFragmentManager.findFragmentByTag(
                        LoadingDSDialog.TAG
                    ) != null
                    && activity?.isDestroyed != true
                    && activity?.isFinishing != true
                ) {
                    // The dialog is dismissed only when details are non-empty, the dialog is
                    // attached under its tag, and the activity is still alive.
                    val maintainFragment = maintainFragmentList[LoadingDSDialog::class.java.simpleName]
                    val loadingDialog = maintainFragment?.let { holder ->
                        if (holder.fragment == null || holder.fragment?.isRemoving == true) {
                            holder.fragment = holder.creator()
                        }
                        holder.fragment as? LoadingDSDialog
                    }
                    loadingDialog?.dismiss()
                }
            }
        }

        // The view model is scoped to this fragment.
        viewModel = ViewModelProvider(
            this,
            PurchaseViewModelFactory(requireActivity().application, billClientManager!!)
        )[PurchaseViewModel::class.java]

        val adapterRecycleView: RecyclerView = requireView().findViewById(R.id.listView)
        adapterRecycleView.isNestedScrollingEnabled = false

        // The adapter starts with no items, and the skuList observer fills it through updateList.
        val skuView = ArrayList<SkuInfo>()
        val adapter = SkuAdapter(skuView, getDSItemLayoutId())
        adapter.setRecycleView(adapterRecycleView)
        adapter.onItemClick = { _, item ->
            val foundPromoteSubscriptionVariants = item.sku.purchases?.filter { it.isAutoRenewing }
            if (foundPromoteSubscriptionVariants.isNullOrEmpty()) {
                // The disabled flag blocks only the buy path; the Play Store path still works.
                if (!adapter.isDisabled)
                    viewModel.buy(AppUtils.convert(requireActivity()), item.sku)
            } else {
                val intent = billClientManager?.getOpenPlayStoreIntent(
                    (
                        item.sku.skuDetails.productId
                    )
                )
                // The intent is launched through the host's result launcher, so the host activity
                // must be a CommonBaseActivity.
                if (intent != null) {
                    (AppUtils.convert(requireActivity()) as CommonBaseActivity).internalStartActivityResult.launch(
                        intent
                    )
                }
            }
        }

        viewModel.skuList.observe(viewLifecycleOwner) {
            AppUtils.showLog("Sku list ${it.size}")
            val storeConfig = StoreConfigItem.getStoreConfig(storeConfiguration)
            val configList = IAPItem.getConfigList(iapItemConfig)
            val itemListInfo = storeConfig?.items ?: listOf()
            // The order follows storeConfig.items, and ids with no matching SKU are dropped. For
            // example, items [a, b, c] with SKUs for only c and a give the list [a, c]. A null
            // config shows nothing.
            val foundDSUiListInfo = (itemListInfo).mapNotNull { itemInfo ->
                it.find { skuDetails ->
                    skuDetails.skuDetails.productId == itemInfo
                }
            }.map {
                // Every product that is kept needs an IAP config entry with the same id; otherwise
                // find returns null and the !! throws.
                val iapItem = configList.find { iapItem ->
                    iapItem.item == it.skuDetails.productId
                }!!
                SkuInfo(it, iapItem)
            }

            adapter.updateList(foundDSUiListInfo)
        }

        viewModel.purchaseList.observe(viewLifecycleOwner) { it ->
            adapter.isDisabled = it.any {
                it.products.any {
                    it.contains(Constants.LIFE_TIME_SKU)
                }
            }

            // The whole list is redrawn because the disabled flag affects every row.
            adapter.notifyDataSetChanged()
        }

        val subscriptionTermsView = requireView().findViewById<LinearLayout>(R.id.subscriptionTermsView)
        // Because attachToRoot is true, inflate returns the container itself, so the lookups below
        // search the terms layout inside it.
        val rootView = LayoutInflater.from(context).inflate(subscriptionTermsLayoutId, subscriptionTermsView, true)
        val privacyPolicyTextView: RippleView = rootView.findViewById(R.id.privacyPolicyTextView)
        val termAndConditionsTextView: RippleView = rootView.findViewById(R.id.termAndConditionsTextView)
        val termTextView: TextView = rootView.findViewById(R.id.termTextView)
        privacyPolicyTextView.setOnRippleCompleteListener {
        }

        termAndConditionsTextView.setOnRippleCompleteListener {
        }

        // The subscription terms string is rendered as HTML.
        termTextView.text = AppUtils.fromHTML(getString(R.string.subscription_term))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
