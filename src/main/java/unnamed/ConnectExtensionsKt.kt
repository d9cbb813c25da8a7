/*
 * Sets up app start and keeps app data reloading in the background. firstSetup starts the trackers
 * and reloads remote config and billing. It then merges remote config, billing status and a
 * countdown into liveDataFirstInit, which settles on success when both loads finish or on timeout
 * when the countdown ends first. checkReloadData runs one background collection of the
 * application's reload flow and, after the first value, clears a warning notification once billing
 * has fully loaded. isConnect starts that reload when the network check fails, and jobReloadData
 * makes sure only one reload job runs at a time.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.managers.LoadState
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.ERROR_NETWORK
import co.solvaza.library.objects.FirstInitResult
import co.solvaza.library.objects.LoadDataResult
import co.solvaza.library.views.BaseApplication
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

var tryAgainPurchase: Int = 0
var tryAgainGetPurchase: Int = 0
var tryAgainConnectBilling: Int = 0
var tryAgainGetProduct: Int = 0
var tryAgainGetRemote: Int = 0

/**
 * The setter is private, so only checkReloadData replaces this job, and whether it is active
 * decides if a new reload may start.
 */
var jobReloadData: Job? = null
    private set
val liveDataReloadAds = MutableLiveData<Boolean>()

/**
 * True only when remote config loaded and both product and purchase loaded; a null result gives
 * false through the safe call, and the connect state is not checked here, unlike in
 * checkReloadData.
 */
private fun combineLatestData(remoteConfig: LoadState?, result: LoadDataResult?): Boolean =
    remoteConfig == LoadState.LOAD_SUCCESS && result?.product == BillingStatus.LOAD_PRODUCT_SUCCESS && result.purchase == BillingStatus.LOAD_PURCHASE_SUCCESS

private fun flowReloadData(application: BaseApplication): Flow<Boolean> = application.flowReloadData()

fun BaseApplication.checkReloadData(context: Context) {
    // A running job means a reload is already in progress, so a second call does nothing.
    if (jobReloadData?.isActive == true) return
    jobReloadData = CoroutineScope(Dispatchers.IO).launch {
        flowReloadData(this@checkReloadData)
            // Retry only on I/O failures, waiting longer when the error is not a network error
            .retryWhen { cause, _ ->
                delay(if (cause is ERROR_NETWORK) 5000 else 10000)
                // The delay runs before this check, so even a non-I/O error waits 5 or 10 seconds
                // before it goes on to catch and ends the flow.
                cause is IOException
            }.catch {
                Log.d("BaseApplication", "FlowReloadData catch")
            }.collect {
                Log.d("BaseApplication", "FlowReloadData checkReloadData collect $it")
                // Cancelling the launched coroutine stops collection after this first value; the
                // rest of this block still runs because it never suspends.
                cancel()
                try {
                    val result = BaseApplication.instance.billingManager.serviceBillingStatus.value
                    if (result?.connect == BillingStatus.CONNECTED &&
                        result.purchase == BillingStatus.LOAD_PURCHASE_SUCCESS &&
                        result.product == BillingStatus.LOAD_PRODUCT_SUCCESS
                    ){
                        // The warning notification is cleared only when billing is connected and
                        // both purchase and product have loaded.
                        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        mNotificationManager.cancel(Constants.WARING_NOTIFICATION_ID)
                    }
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
            }
    }
}

fun BaseApplication.firstSetup(app: BaseApplication) {
    // Emits false at once, then true after timeoutForFirstInt() seconds
    val jobTimeout = CoroutineScope(Dispatchers.IO).launch {
        flow {
            emit(false)
            // Counts down one second per step, so 3 gives true after about 3 seconds, and zero or
            // a negative value emits true at once.
            var timeout = timeoutForFirstInt()
            while (timeout > 0) {
                delay(1000)
                timeout--
            }
            emit(true)
        }.collect {
            liveDataFirstInitTimeout.postValue(it)
        }
    }


    // From Android P, processes sharing a WebView data directory conflict, so any process other
    // than the main package process gets its own suffix.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val processName = Application.getProcessName()
        if (packageName != processName) {
            WebView.setDataDirectorySuffix(processName)
        }
    }
    AnalyticsTracker.init(
        app,
        Firebase.analytics,
        null,
        allowLoggingEventTracking()
    )
    AdRevenueTracker.init(
        app,
        tokenAdjust,
        allowLoggingEventTracking(),
        eventAdjust?.events,
        environmentAdjust,
        sdkSignatureModel
    )
    referrerManager.getReferrerInfo()
    // Test builds report "0", and missing package info gives an empty string.
    val appVersion = if (applyTestVersion()) {
        "0"
    } else {
        AppUtils.getPackageInfo(this)?.versionName ?: ""
    }
    setCurrentAppVersion(appVersion)
    app.reloadRemoteConfig(false)
    app.restartBillingManager()
    // Both sources run the same check, so success is posted whichever of remote config or billing
    // finishes last, and cancelling jobTimeout stops the countdown; the isSuccess and isTimeout
    // guard lets only the first outcome through.
    liveDataFirstInit.addSource(liveDataRemoteConfig) {
        if (combineLatestData(it, billingManager.serviceBillingStatus.value)) {
            val data = liveDataFirstInit.value ?: FirstInitResult()
            if (!data.isSuccess && !data.isTimeout) {
                jobTimeout.cancel()
                data.firebaseResult = it
                data.billingResult = billingManager.serviceBillingStatus.value
                data.isSuccess = true
                liveDataFirstInit.postValue(data)
            }
        }
    }
    liveDataFirstInit.addSource(billingManager.serviceBillingStatus) {
        if (combineLatestData(liveDataRemoteConfig.value, it)) {
            val data = liveDataFirstInit.value ?: FirstInitResult()
            if (!data.isSuccess && !data.isTimeout) {
                jobTimeout.cancel()
                data.firebaseResult = liveDataRemoteConfig.value
                data.billingResult = it
                data.isSuccess = true
                liveDataFirstInit.postValue(data)
            }
        }
    }
    // The first false from the countdown changes nothing, and true marks a timeout only if success
    // was not set first; the results are still written onto the current value even when nothing is
    // posted.
    liveDataFirstInit.addSource(liveDataFirstInitTimeout) {
        val data = liveDataFirstInit.value ?: FirstInitResult()
        data.firebaseResult = liveDataRemoteConfig.value
        data.billingResult = billingManager.serviceBillingStatus.value
        if (!data.isSuccess && it) {
            data.isTimeout = true
            liveDataFirstInit.postValue(data)
        }
    }
    checkReloadData(app)
}


fun Context?.isConnect(): Boolean {
    val isCheckConnect = NetworkState.isCheckConnect(this)
    if (!isCheckConnect) {
        // A reload starts only with a non-null context and no active job, and the check result is
        // returned either way.
        if (jobReloadData?.isActive != true && this != null)
            BaseApplication.instance.checkReloadData(this)
    }
    return isCheckConnect
}
