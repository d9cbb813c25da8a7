/*
 * Drives the selected Roku device from the YouTube tab: it sends keypresses and text, casts a
 * video, and requests a channel install, then polls until that channel is installed. Results reach
 * the UI through observable fields and LiveData. For the channel flow, startAddChannel requests
 * the install and presses select 3 seconds later. acceptPinCode presses select and then, 3 seconds
 * later, starts checkAddChannel, whose result lands in isAddChannel.
 */
package co.solvaza.rokuremote.views.mainView.youtubeTabView

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import co.solvaza.rokuremote.objects.MediaInfo
import co.solvaza.rokuremote.objects.MediaType
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import unnamed.BaseViewModel
import unnamed.RemoteCommand
import unnamed.handleExecption
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import unnamed.runOnNewThread
import unnamed.showLog

class YoutubeViewModel(app: Application) : BaseViewModel(app) {
    private val TAG = "YoutubeViewModel"
    /**
     * Holds the subscription of the current cast, so play can dispose it before starting another.
     */
    var disposable: Disposable? = null
    private var disposableCheckChannel:Disposable? = null
    val deviceManager = RokuDiscoveryManager.getInstance()
    val isCasting = ObservableBoolean(false)
    /**
     * Set to true only when a cast completes.
     */
    val pauseYoutube = MutableLiveData(false)
    val currentVideoID = ObservableField<String>()
    val currentCastLink = ObservableField<String>("")
    val isHome = ObservableField(false)
    val currentExt = ObservableField<String>("")
    val currentTitle = ObservableField<String>("")
    /**
     * Written only by checkAddChannel's poll.
     */
    var isAddChannel = MutableLiveData(false)

    private fun keypressSelect(){
        val key = "select"
        val action = "keypress"
        deviceManager?.selectedDevice?.sendRemoteControl(action, key)
            ?.runOnNewThread()
            ?.subscribe(
                {},
                {}
            )
            ?.let(compositeDisposable::add)
    }

    // Channel ID requested for installation on the selected device
    private fun launchAddChannel() =
        deviceManager?.selectedDevice?.requestInstallApp("633020")
            ?.onErrorReturn {  }
            ?.runOnNewThread()


    fun acceptPinCode(){
        keypressSelect()
        // The delay gives the device time to act on the select press before polling begins.
        Observable.just(true).delay(3L,TimeUnit.SECONDS).subscribe {
            checkAddChannel()
        }
    }

    // Polls every 3 seconds, at most 60 times, until the channel is reported as installed
    fun checkAddChannel(){
        // Disposing any earlier poll keeps a repeated call from running two polls at once.
        disposableCheckChannel?.dispose()
        deviceManager?.selectedDevice?.checkTVCastInstalled()?.delay(3L,
            TimeUnit.SECONDS)?.repeat(60L)
            ?.takeUntil{
                return@takeUntil it
            }
            ?.distinctUntilChanged()
            ?.runOnNewThread()?.subscribe({
                isAddChannel.value = it
            },{ it.handleExecption() }, { }
            ).let {
                disposableCheckChannel = it
            }
        // If there is no manager or device, disposableCheckChannel is null and nothing is added.
        disposableCheckChannel?.let(compositeDisposable::add)
    }

    /**
     * Resets the fields to empty strings rather than null, so bound views show blank text.
     */
    fun clearData(){
        currentVideoID.set("")
        currentCastLink.set("")
        currentExt.set("")
        currentTitle.set("")
    }

    fun keypressHome(){
        val key = "home"
        val action = "keypress"
        deviceManager?.selectedDevice?.sendRemoteControl(action, key)
            ?.runOnNewThread()
            ?.subscribe(
                {  },
                {  }
            )
            ?.let(compositeDisposable::add)
    }

    fun play(url: String, ext: String, name: String) {
        val meta = MediaInfo(
            url = url,
            extension = ext,
            type = MediaType.VIDEO,
            name = name
        )
        // Set before subscribing so the UI shows casting while the request is in flight. Disposing
        // the previous cast means only the latest cast's callbacks change isCasting.
        isCasting.set(true)
        disposable?.dispose()
        disposable = deviceManager?.selectedDevice?.launchYoutubeCast(meta)
            ?.subscribe(
                {
                    showLog("url already", TAG)
                },{
                    // On error, casting ends without touching pauseYoutube.
                    it.handleExecption()
                    isCasting.set(false)
                }, {
                    // On completion, casting ends and pauseYoutube becomes true.
                    isCasting.set(false)
                    pauseYoutube.value = true
                }
            )
        disposable?.let { addDisposable(it) }
    }

    /**
     * Sends "up" and then "Backspace", in that order.
     */
    fun removeTextChar() {
        RokuDiscoveryManager.getInstance()?.apply {
            runRemoteCommand(RemoteCommand("remote_control", mapOf("action" to "keypress", "key" to "up")))
            runRemoteCommand(RemoteCommand("remote_control", mapOf("action" to "keypress", "key" to "Backspace")))
        }
    }

    fun sendTextChar(c: Char) {
        RokuDiscoveryManager.getInstance()?.apply {
            // The character is URL-encoded as UTF-8, so a space is sent as "+" and "&" as "%26".
            runRemoteCommand(RemoteCommand("send_text", mapOf("text" to URLEncoder.encode(c.toString(), "utf-8"))))
        }
    }

    fun startAddChannel() {
        // The install is requested first, and the select press follows after 3 seconds.
        launchAddChannel()?.subscribe()
        Observable.just(true).delay(3L,TimeUnit.SECONDS).subscribe {
            keypressSelect()
        }
    }

    companion object {
        /** The channel poll's completion (MediaExtractorFactory kind 27): nothing is left to do then. */
        @JvmStatic
        fun noopCheckAddChannel() {
        }
    }
}
