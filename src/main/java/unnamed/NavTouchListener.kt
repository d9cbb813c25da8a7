package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import co.solvaza.rokuremote.views.mainView.remoteControlView.LaunchStopCheck
import co.solvaza.rokuremote.views.mainView.remoteControlView.RemoteControlView
import co.solvaza.rokuremote.views.mainView.remoteControlView.TabletRemoteView

/**
 * A held d-pad or volume button of the phone and tablet remotes: pressing sends the key at once and
 * then every 300 ms (the remote's timer; it stops when runFunction reports the key was not sent),
 * lifting or cancelling stops it. Returns false so the button's ripple still runs.
 */
class NavTouchListener(private val runFunction: () -> Boolean, private val view: Fragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> when (view) {
                is RemoteControlView -> view.initTimer(RemoteControlView.NavClickAction(view, runFunction), 0, 300)
                is TabletRemoteView -> view.initTimer(LaunchStopCheck(view, runFunction), 0, 300)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> when (view) {
                is RemoteControlView -> view.stopTimer()
                is TabletRemoteView -> view.stopTimer()
            }
        }
        return false
    }
}
