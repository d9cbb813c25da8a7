package unnamed

import android.view.View
import co.solvaza.rokuremote.views.mainView.remoteControlView.RemoteControlView

/**
 * A key of the phone remote, by index: 0 power, 1 OK, 2 instant replay, 3 options (the * key,
 * Info), 4 back, 5 home, 6 rewind, 7 play/pause, 8 fast-forward, 9 mute. Sent as its ECP key.
 */
class RemoteButtonClickListener(private val view: RemoteControlView, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val key = when (index) {
            0 -> RemoteKeys.power
            1 -> RemoteKeys.select
            2 -> RemoteKeys.instantReplay
            3 -> RemoteKeys.info
            4 -> RemoteKeys.back
            5 -> RemoteKeys.home
            6 -> RemoteKeys.rev
            7 -> RemoteKeys.play
            8 -> RemoteKeys.fwd
            else -> RemoteKeys.volumeMute
        }
        view.sendRemoteKey(key)
    }
}
