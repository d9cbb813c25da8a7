/*
 * Loads the selected Roku device's app list into LiveData and launches apps on that device,
 * reporting a rating event once a launch completes. Both calls go through the discovery manager's
 * selected device and do nothing when there is no manager or no selected device. Each subscription
 * is added to compositeDisposable from BaseViewModel.
 */
package co.solvaza.rokuremote.views.mainView.appTabView

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import co.solvaza.rokuremote.objects.RokuApp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.RatingEvent
import unnamed.AppUtils
import unnamed.BaseViewModel
import unnamed.ClientRatingManager
import unnamed.runOnNewThread

class AppTabViewModel(app: Application, ratingManager: ClientRatingManager) :
    BaseViewModel(app) {
    private val deviceManager = RokuDiscoveryManager.getInstance()
    val appListLiveData = MutableLiveData<List<RokuApp>>()

    // Events emitted after an app has been launched
    private val ratingEvents = MutableSharedFlow<RatingEvent>()
    /**
     * With no replay, an event emitted while nobody collects is dropped.
     */
    val ratingEventFlow = ratingEvents.asSharedFlow()

    fun getAppList() {
        // postValue lets the result arrive from a background thread; on error an empty list is
        // posted so observers still get an update.
        deviceManager?.selectedDevice?.queryAppList()
            ?.runOnNewThread()
            ?.subscribe({ list ->
                appListLiveData.postValue(list)
            }, {
                AppUtils.handleExecption(it)
                appListLiveData.postValue(emptyList())
            })?.let { compositeDisposable.add(it) }
    }

    fun launchApp(app: RokuApp) {
        deviceManager?.selectedDevice?.launchApp(app)
            ?.subscribe({
                AppUtils.showLog("Launched")
            }, {
                AppUtils.handleExecption(it)
            }, {
                // The third callback runs on completion; emit suspends, so it is launched in
                // viewModelScope.
                viewModelScope.launch {
                    ratingEvents.emit(
                        RatingEvent(
                            type = "app_click",
                            pageName = "app_list",
                            flow = "main_view->app_list"
                        )
                    )
                }
            })?.let { compositeDisposable.add(it) }
    }
}
