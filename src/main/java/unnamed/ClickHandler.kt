package unnamed

import android.content.Intent
import android.view.View
import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView

/**
 * The main screen's header: the back arrow (kind 0) and the device name (kind 1) both go back to
 * the device list, opened with FORCE_OPEN so that it does not skip straight back to this screen.
 */
class ClickHandler(private val activity: PhoneActivityView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, PhoneDiscoveryView::class.java).putExtra("FORCE_OPEN", true))
        activity.finish()
    }
}
