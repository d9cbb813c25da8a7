package unnamed

import co.solvaza.rokuremote.management.RokuDiscoveryManager
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * A command for the selected TV: key "remote_control" with value action and key (ECP
 * `{action}/{key}`), or key "send_text" with value text (already URL-encoded).
 */
data class RemoteCommand(val key: String, val value: Map<String, String>)

/**
 * ECP key names of the remote's keys.
 */
object RemoteKeys {
    const val up = "Up"
    const val down = "Down"
    const val left = "Left"
    const val right = "Right"
    const val volumeUp = "VolumeUp"
    const val volumeDown = "VolumeDown"
    const val select = "Select"
    const val home = "Home"
    const val power = "Power"
    const val back = "Back"
    const val instantReplay = "InstantReplay"
    const val info = "Info"
    const val rev = "Rev"
    const val play = "Play"
    const val fwd = "Fwd"
    const val volumeMute = "VolumeMute"
}

/**
 * Turns each command into the request on the manager's selected device; nothing when no device is
 * selected or the command is unknown. The device's calls already end errors in an empty result.
 */
class CommandMapper(private val manager: RokuDiscoveryManager) : Function<RemoteCommand, ObservableSource<Unit>> {
    override fun apply(command: RemoteCommand): ObservableSource<Unit> {
        val device = manager.selectedDevice
        val request = when (command.key) {
            "remote_control" -> device?.sendRemoteControl(command.value["action"].defaultEmpty(), command.value["key"].defaultEmpty())
            "send_text" -> device?.remoteControlManager?.sendText(command.value["text"].defaultEmpty())?.onErrorReturn { }?.runOnNewThread()
            else -> null
        }
        return request ?: Observable.empty()
    }
}

/**
 * A sent command needs no further handling.
 */
object SuccessHandler : Consumer<Unit> {
    override fun accept(result: Unit) {
    }
}

/**
 * Subscribes on a new thread and delivers on the main thread.
 */
fun <T> Observable<T>.runOnNewThread(): Observable<T> =
    subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
