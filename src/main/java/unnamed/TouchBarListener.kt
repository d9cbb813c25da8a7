package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.solvaza.rokuremote.views.mainView.remoteControlView.RemoteControlViewModel

/**
 * The touch pad: every touch event goes to the remote screen's RemoteControlViewModel (the one its
 * `by viewModels()` holds), which turns swipes into arrows and a tap into Select. The event is
 * copied because the view model reads it later, after the framework has recycled the original.
 */
class TouchBarListener(private val view: Fragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        ViewModelProvider(view)[RemoteControlViewModel::class.java].detectAction(MotionEvent.obtain(event))
        return true
    }
}
