package unnamed

import android.view.View
import co.solvaza.rokuremote.views.mainView.remoteControlView.TabletRemoteView

/**
 * A key of the tablet remote, by index: 0 power, 1 OK, 2 the header's back arrow (Back), 3 the
 * header's device name (Info, as on the foldable remote), 4 instant replay, 5 options (the * key,
 * Info), 6 back, 7 home, 8 rewind, 9 play/pause, 10 fast-forward, 11 mute. Sent as its ECP key.
 */
class RemoteClickListener(private val view: TabletRemoteView, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val key = when (index) {
            0 -> RemoteKeys.power
            1 -> RemoteKeys.select
            2 -> RemoteKeys.back
            3 -> RemoteKeys.info
            4 -> RemoteKeys.instantReplay
            5 -> RemoteKeys.info
            6 -> RemoteKeys.back
            7 -> RemoteKeys.home
            8 -> RemoteKeys.rev
            9 -> RemoteKeys.play
            10 -> RemoteKeys.fwd
            else -> RemoteKeys.volumeMute
        }
        view.sendRemoteKey(key)
    }
}
