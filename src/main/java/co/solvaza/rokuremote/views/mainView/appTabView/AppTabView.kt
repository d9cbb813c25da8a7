/*
 * Shows the selected Roku device's apps in a grid and launches an app when one is tapped. Lists
 * from the view model's appListLiveData go to renderListApp, and a device change or a swipe
 * refresh asks the view model to load the list again. A tap is checked against quotaManager first,
 * then launches the app and requests an interstitial ad. When the remote config flag is on, RxBus
 * media status events set isRunning on the shown apps in place. selectedDevice keeps the device
 * the list was last loaded for, so the same device is not loaded twice.
 */
package co.solvaza.rokuremote.views.mainView.appTabView

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.solvaza.library.managers.RxBus
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.management.RokuDevice
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import co.solvaza.rokuremote.objects.RokuApp
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdsManager2
import unnamed.BillingManager
import unnamed.ClientRatingManager
import co.solvaza.rokuremote.management.RokuMediaStatus as MediaStatusEvent
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.RemoteConfig2
import unnamed.RokuAppAdapter
import unnamed.defaultEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.showLog

@AndroidEntryPoint
class AppTabView : Hilt_AppTabView() {

    @Inject
    lateinit var adsManager: AdsManager2

    @Inject
    lateinit var ratingManager: ClientRatingManager

    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var appManager: RemoteConfig2

    @Inject
    lateinit var mySharePreference: MySharePreference

    @Inject
    lateinit var billingClientManager: BillingManager

    private val viewModel by viewModels<AppTabViewModel>()
    private var selectedDevice: RokuDevice? = null
    /**
     * If getInstance returns null, the !! throws while the fragment is being constructed.
     */
    private val discoveryManager: RokuDiscoveryManager = RokuDiscoveryManager.getInstance()!!

    override fun getLayoutResourceId(): Int {
        return R.layout.application_view_fragment
    }

    private val adapter = MultiTypeAdapter()
    /**
     * Both getters look the view up on every access, so they work only while the fragment has a
     * view; requireView throws otherwise.
     */
    private val listView get() = requireView().findViewById<RecyclerView>(R.id.listView)
    private val swipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

    /**
     * Replaces the whole list and redraws every item, with no diffing.
     */
    private fun renderListApp(list: List<Any>) {
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {

        val isApplicationPurchased = billingClientManager.isAppPurchasedLiveData
        // When the purchase state turns true, the list the view model already holds is drawn
        // again.
        isApplicationPurchased.observe(viewLifecycleOwner) { purchased ->
            if (purchased) {
                renderListApp(viewModel.appListLiveData.value.defaultEmpty())
            }
        }

        // Collects only while the view is at least started. Events are dropped while the fragment
        // has no activity.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.ratingEventFlow.collect { ratingEvent ->
                activity?.let {
                    ratingManager.onEvent(ratingEvent.type, it, ratingEvent.pageName, ratingEvent.flow)
                }
            }
        }

        // A missing argument reads as 0 and missing arguments as null, and both fall back to 3
        // columns. For example, columnCount 4 gives 4 columns.
        val numColumns = arguments?.getInt("columnCount").takeIf { it != 0 } ?: 3
        val gridLayoutManager = GridLayoutManager(context, numColumns)

        listView.apply {
            layoutManager = gridLayoutManager
        }

        val binder = RokuAppAdapter().apply {
            iItemClick = object : RokuAppAdapter.ItemClickListener {
                override fun onClick(model: RokuApp) {
                    // When onEvent returns false, the tap does nothing: no launch and no ad.
                    if (quotaManager.onEvent("app_click")) {
                        viewModel.launchApp(model)
                        adsManager.showInterstitialAd(
                            requireActivity(),
                            "app_click",
                            mySharePreference.getScheduleNotiType(),
                            appManager.isSingleAdsId()
                        )
                    }
                }
            }
        }

        // Only RokuApp items have a binder registered with the adapter.
        adapter.register(RokuApp::class.java, binder)
        listView.setHasFixedSize(true)
        listView.adapter = adapter

        // Recording the device here lets the observer below skip a second load when it reports the
        // same device.
        if (discoveryManager.selectedDevice != null) {
            selectedDevice = discoveryManager.selectedDevice
            viewModel.getAppList()
        }

        discoveryManager.selectedDeviceUpdated.observe(viewLifecycleOwner) {
            if (selectedDevice != it) {
                viewModel.getAppList()
                selectedDevice = it
            }
        }

        // The flag is a string, so only the exact text "true" turns the listener on.
        if (RemoteConfig.AUTO_UPDATE_ROKU_STATUS.second == "true") {
            // Disposables sit in the shared RxBus map under this view's UUID. A container is made
            // once per UUID and reused after that.
            if (RxBus.tracking[viewUUID] == null)
                RxBus.tracking[viewUUID] = CompositeDisposable()
            showLog("Rxbus, New event listener: $viewUUID")
            RxBus.tracking[viewUUID]?.add(
                RxBus.publisher
                    .ofType(MediaStatusEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Mark only the app reported by the media status as running
                        val eventList = adapter.items.filterIsInstance<RokuApp>()

                        // With apps A, B and C and a pluginId of B, only B ends up running. A
                        // repeat of the same status changes no flag and causes no redraw.
                        var isListChanged = false

                        eventList.forEach { app ->

                            val isCurrentApp = app.id == it.mediaStatus.pluginId

                            if (app.isRunning != isCurrentApp) {
                                isListChanged = true
                                app.isRunning = isCurrentApp
                            }
                        }

                        if (isListChanged) {
                            adapter.notifyDataSetChanged()
                        }
                    }
            )
        }

        viewModel.appListLiveData.observe(viewLifecycleOwner) {
            // Stops the refresh spinner whenever a list arrives, whether the load came from a
            // swipe or from a device change.
            swipeRefreshLayout.isRefreshing = false
            renderListApp(it)
        }

        swipeRefreshLayout.setOnRefreshListener {
            viewModel.getAppList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_STATE = 0

    }
}
