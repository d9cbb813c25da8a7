/*
 * Finds Roku devices by running an SSDP search for the "roku:ecp" service. A coroutine loads
 * previously stored devices at the same time, and both fill deviceList, which registered callbacks
 * receive. One shared instance exists, created by the first getInstance call that passes an
 * application. startDiscovery resets the list and phase, and a timer switches the phase to
 * AFTER_5S after 5000 ms. stopDiscovery tears down the client and both jobs. Commands pushed
 * through runRemoteCommand reach a device only after updateSelectedDevice has subscribed the
 * concatMap pipeline, which handles them one at a time in order.
 */
package co.solvaza.rokuremote.management

import android.app.Application
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import co.solvaza.firestick.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CachedRemoteDeviceLoader
import unnamed.CommandMapper
import unnamed.DiscoveryListener
import io.resourcepool.ssdp.model.DiscoveryRequest as DiscoveryRequestBuilder
import co.solvaza.rokuremote.ExceptionLogger as ErrorHandler
import co.solvaza.rokuremote.management.DeviceNameTracking as FriendlyNameEvent
import co.solvaza.rokuremote.management.SeparateDeviceNameTracking as KnownDevice
import unnamed.RemoteCommand
import io.resourcepool.ssdp.client.SsdpClient as ServiceDiscovery
import unnamed.SuccessHandler
import unnamed.handleExecption
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.Disposable
import unnamed.logEventTracking

class RokuDiscoveryManager private constructor(private val application: Application) {
    companion object Singleton {
        private var instance: RokuDiscoveryManager? = null

        /**
         * Returns null when no instance exists yet and either application is null or
         * createIfMissing is false.
         */
        fun getInstance(application: Application? = null, createIfMissing: Boolean = true): RokuDiscoveryManager? {
            if (createIfMissing && instance == null && application != null) {
                instance = RokuDiscoveryManager(application)
            }
            return instance
        }
    }

    enum class DiscoveryPhase {
        BEFORE_5S, AFTER_5S
    }

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Callbacks receive this same map object, not a copy.
     */
    val deviceList = HashMap<String, RokuDevice>()
    val discoveryCallBackList: MutableList<(Map<String, RokuDevice>) -> Unit> = mutableListOf()
    val appDatabase = AppDatabase.Companion.getInstance(application)
    val selectedDeviceUpdated = MutableLiveData<RokuDevice?>()
    /**
     * A PublishSubject keeps no backlog, so commands sent before any subscription are dropped.
     */
    private val commandSubject = PublishSubject.create<RemoteCommand>()

    private var deviceSubscription: Disposable? = null

    @MainThread
    fun addDeviceListCallback(callback: (Map<String, RokuDevice>) -> Unit) {
        discoveryCallBackList.add(callback)
    }

    @MainThread
    fun removeDiscoveryCallback(callback: (Map<String, RokuDevice>) -> Unit) {
        discoveryCallBackList.remove(callback)
    }

    /**
     * Written only by updateSelectedDevice.
     */
    var selectedDevice: RokuDevice? = null
        private set

    fun runRemoteCommand(command: RemoteCommand) {
        commandSubject.onNext(command)
    }

    private var discoveryJob: Job? = null
    private var scanJob: Job? = null

    private val serviceType = "roku:ecp"
    private var serviceDiscovery: ServiceDiscovery? = null
    private var discoveryPhase = DiscoveryPhase.BEFORE_5S
    private val discoveryListener = DiscoveryListener(this)

    @MainThread
    fun startDiscovery() {
        // Stopping first cancels the previous client and jobs, so two searches never feed the list
        // at once.
        stopDiscovery()
        this.discoveryPhase = DiscoveryPhase.BEFORE_5S
        deviceList.clear()
        // Callbacks get the emptied map, so observers clear stale devices before new results
        // arrive.
        discoveryCallBackList.forEach { it.invoke(deviceList) }
        try {
            // Devices stored by earlier sessions are listed while discovery runs, those that still answer
            @Suppress("UNCHECKED_CAST")
            scanJob = scope.launch(block = CachedRemoteDeviceLoader(this, null) as suspend CoroutineScope.() -> Unit)
        } catch (err: Exception) {
            // The error is otherwise swallowed, and network discovery still starts below.
            err.fillInStackTrace()
        }

        this.serviceDiscovery = ServiceDiscovery.create()

        val rc = DiscoveryRequestBuilder.builder()
            .serviceType(serviceType)
            .build()

        try {
            discoveryJob?.cancel()
            // If stopDiscovery cancels this job before 5000 ms, the phase stays BEFORE_5S.
            discoveryJob = scope.launch {
                delay(5000L)
                discoveryPhase = DiscoveryPhase.AFTER_5S
            }
            this.serviceDiscovery?.discoverServices(rc, discoveryListener)
        } catch (err: Exception) {
            handleExecption(err)
        }
    }

    fun stopDiscovery() {
        serviceDiscovery?.stopDiscovery()
        serviceDiscovery = null
        scanJob?.cancel()
        scanJob = null
        discoveryJob?.cancel()
        discoveryJob = null
    }

    fun updateSelectedDevice(
        rokuDevice: RokuDevice
    ) {
        // Each call replaces the pipeline, even when the same device is chosen again, so only one
        // subscription handles commands.
        deviceSubscription?.let {
            it.dispose()
        }

        deviceSubscription = commandSubject.concatMap(CommandMapper(this))
            .subscribe(SuccessHandler, ErrorHandler)

        // Devices are compared by address. On the first selection selectedDevice is null, so the
        // comparison is against null. Re-selecting the same address skips logging and posting, but
        // initRemoteApi still runs.
        val isDifferentDevice = rokuDevice.address != selectedDevice?.address

        selectedDevice = rokuDevice
        rokuDevice.initRemoteApi(application)

        if (isDifferentDevice) {
            logEventTracking(FriendlyNameEvent(rokuDevice.friendlyName))

            // The second event is logged only when from returns a non-null value.
            KnownDevice.from(rokuDevice.friendlyName)?.run {
                logEventTracking(this)
            }

            // postValue allows calls from any thread, with observers notified on the main thread.
            selectedDeviceUpdated.postValue(selectedDevice)
        }
    }
}
