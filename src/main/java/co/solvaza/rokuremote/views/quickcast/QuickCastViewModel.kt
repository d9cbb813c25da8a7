/*
 * Plays a picked media file on the selected Roku device by copying it to a temp file, serving it
 * from a local HTTP server and asking the device to launch that URL. play() starts the server if
 * needed, swaps out any earlier playback subscription and drives statusTextViewLiveData true while
 * the file is prepared and false once the launch step runs or fails. A completed launch emits a
 * cast event on castEventFlow. onCleared() stops the server and sends the device a home keypress.
 */
package co.solvaza.rokuremote.views.quickcast

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import co.solvaza.rokuremote.objects.MediaInfo
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.AppUtils.vibrator
import unnamed.BaseViewModel
import unnamed.RatingEvent as CastEvent
import unnamed.HttpServer as MyHttpServer
import unnamed.RemoteKeys
import unnamed.createTempFile
import unnamed.mapToMediaType
import unnamed.runOnNewThread

class QuickCastViewModel @Inject constructor(
    app: Application,
    private val myHTTPD: MyHttpServer
) : BaseViewModel(app) {
    /**
     * May be null, so every device call below is null-safe and does nothing without a discovery
     * manager or selected device.
     */
    val deviceManager = RokuDiscoveryManager.getInstance()
    val statusTextViewLiveData = MutableLiveData<Boolean>()
    private var playDisposable: Disposable? = null
    /**
     * Has no replay buffer, so events emitted while nothing is collecting are not kept.
     */
    private val castEvents = MutableSharedFlow<CastEvent>()

    val castEventFlow = castEvents.asSharedFlow()

    var selectedIndex = 0

    /**
     * The home keypress is added to compositeDisposable only after it has subscribed.
     */
    override fun onCleared() {
        super.onCleared()
        myHTTPD.stop()
        playDisposable?.dispose()
        var mdisposable: Disposable? = null
        playDisposable = null
        deviceManager?.selectedDevice
            ?.sendRemoteControl("keypress", RemoteKeys.home)?.runOnNewThread()
            ?.subscribe({}, {}, {})?.let {
            mdisposable = it
        }
        mdisposable?.let {
            compositeDisposable.add(it)
        }
    }

    fun play(data: QuickCastData) {
        val uri = data.uri
        // The copy runs on the calling thread before any server or Rx work starts.
        val rawUri = uri.createTempFile(app)
        // If start() throws, the error is logged and a toast is shown, but play() carries on and
        // still tries to serve the file.
        if (!myHTTPD.isAlive) {
            try {
                myHTTPD.start()
            } catch (e: Exception) {
                AppUtils.handleExecption(e)
                AppUtils.showToast(
                    "Something wrong! Please close all other remote apps in the background.",
                    false
                )
            }
        }
        statusTextViewLiveData.postValue(true)
        // Only one playback chain is kept live; starting a new one cancels the previous one.
        playDisposable?.apply {
            dispose()
        }
        // Hands the temp file to the server on a new thread; the launch step waits for it.
        val disposable = Observable.create<Unit> { emitter ->
            myHTTPD.setTempFile(rawUri)
            emitter.onNext(Unit)
            emitter.onComplete()
        }.runOnNewThread().flatMap {
            Observable.just(Unit)
            statusTextViewLiveData.postValue(false)
            vibrator()
            deviceManager?.selectedDevice?.let { device ->
                val videoUrl = myHTTPD.fileUrl
                AppUtils.showLog("mediaUrl: $videoUrl")
                device.launchMedia(
                    MediaInfo(
                        videoUrl,
                        myHTTPD.fileUrl.split(".").last(),
                        data.type.mapToMediaType(),
                        data.name
                    )
                )
            }
        }?.subscribe(
            {
                AppUtils.showLog("Done")
            },
            {
                AppUtils.handleExecption(it)
                statusTextViewLiveData.postValue(false)
            },
            {
                // Emitted from viewModelScope because the Rx completion callback cannot call the
                // suspending emit.
                viewModelScope.launch {
                    castEvents.emit(CastEvent("cast", "cast", "mainView->cast"))
                }
            })
        playDisposable = disposable
        // A null disposable means no subscription was made, so the busy state is cleared straight
        // away.
        if (disposable == null) {
            statusTextViewLiveData.postValue(false)
        } else {
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Sends a play keypress, which the device uses to toggle playback; errors are ignored.
     */
    fun playPause() {
        vibrator()
        deviceManager?.selectedDevice?.sendRemoteControl(
            "keypress", "play"
        )
            ?.runOnNewThread()?.subscribe(
                {},
                {})?.apply {
                compositeDisposable.add(this)
            }
    }
}
