/*
 * Shows the selected Roku device's apps in a grid and keeps that grid in step with the device and
 * its playback state. AppTabViewModel.getAppList is called on first show, when the selected device
 * changes, and on swipe-to-refresh. Its results come back through appListLiveData into appAdapter.
 * A click launches the app only if the quota allows it. When remote config enables it, RxBus media
 * status events mark which app is running.
 */
package co.solvaza.rokuremote.views.mainView.appTabView

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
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
import co.solvaza.rokuremote.views.mainView.mainActivity.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdsManager2 as AdsManager
import unnamed.AppAdapter
import unnamed.RemoteConfig2 as AppManager
import unnamed.ClientRatingManager
import co.solvaza.rokuremote.management.RokuMediaStatus as MediaStatusEvent
import unnamed.QuotaManager
import unnamed.RemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.showLog

@AndroidEntryPoint
class FoldChannelView : Hilt_FoldChannelView() {
    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var ratingManager: ClientRatingManager

    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var mySharePreference: MySharePreference
    private val appTabViewModel: AppTabViewModel by viewModels()
    private val mainView by activityViewModels<MainActivityViewModel>()
    private var selectedDevice: RokuDevice? = null

    private val deviceManager: RokuDiscoveryManager = RokuDiscoveryManager.getInstance()!!
    private val appAdapter = AppAdapter(arrayListOf())

    companion object {
        const val UNSET_COLUMN_COUNT = 0
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_foldtoogle

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            appTabViewModel.ratingEventFlow.collect {
                // If the fragment is not attached to an activity, the rating event is dropped.
                ratingManager.onEvent(it.type, activity ?: return@collect, it.pageName, it.flow)
            }
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.listView)

        // A missing argument and an explicit 0 both give 3 columns; for example, columnCount 4
        // gives a 4-column grid.
        val columnValue = arguments?.getInt("columnCount") ?: UNSET_COLUMN_COUNT
        val column = if (columnValue == UNSET_COLUMN_COUNT) 3 else columnValue
        recyclerView.layoutManager = GridLayoutManager(context, column)
        recyclerView.adapter = appAdapter

        appAdapter.onItemClick = { index, item ->
            if (quotaManager.onEvent("app_click")) {
                appTabViewModel.launchApp(item)
                adsManager.showInterstitialAd(requireActivity(), "app_click", mySharePreference.scheduleNotiType, appManager.isSingleAdsId)
            }
        }

        // The list is loaded here only if a device is already selected. The device is recorded so
        // the observer below does not load the same list again.
        if (deviceManager.selectedDevice != null) {
            selectedDevice = deviceManager.selectedDevice
            appTabViewModel.getAppList()
        }

        deviceManager.selectedDeviceUpdated.observe(viewLifecycleOwner) {
            // LiveData delivers its current value as soon as observation starts. This comparison
            // skips that replay when it is the device already loaded above.
            if (selectedDevice != it) {
                appTabViewModel.getAppList()
                selectedDevice = it
            }
        }

        // Status tracking runs only when the config pair's second value is exactly the string
        // "true".
        if (RemoteConfig.AUTO_UPDATE_ROKU_STATUS.second == "true") {
            // One CompositeDisposable is kept per viewUUID and is reused if one already exists.
            if (RxBus.tracking[viewUUID] == null) RxBus.tracking[viewUUID] = CompositeDisposable()

            showLog("Rxbus, New event listener: $viewUUID")
            RxBus.tracking[viewUUID]?.apply {
                add(RxBus.publisher.ofType(MediaStatusEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    var isChanged = false
                    // Each app's isRunning becomes whether its id equals the event's pluginId. For
                    // example, with pluginId 12, app 12 becomes true and every other app becomes
                    // false.
                    appAdapter.listItem.forEach { app ->
                        if (app.isRunning != (app.id == it.mediaStatus.pluginId)) {
                            isChanged = true
                            app.isRunning = app.id == it.mediaStatus.pluginId
                        }
                    }
                    // The grid is redrawn only if at least one flag actually changed.
                    if (isChanged) {
                        appAdapter.notifyDataSetChanged()
                    }
                })
            }
        }

        appTabViewModel.appListLiveData.observe(this, {
            // Each result ends any refresh spinner, then hands the adapter the current device
            // before the new list.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

            appAdapter.setSelectedDevice(deviceManager.selectedDevice)
            appAdapter.updateList(it)
        })


        requireView().run {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
                appTabViewModel.getAppList()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
