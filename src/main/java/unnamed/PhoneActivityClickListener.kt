/*
 * Acts when the ripple animation finishes rather than at the touch itself, and picks its target by
 * the kind it was built with.
 */
package unnamed

import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView
import com.andexert.library.RippleView

/** The main screen's header buttons: kind 0 opens the settings, kind 1 the premium store. */
class PhoneActivityClickListener(private val activity: PhoneActivityView, private val kind: Int) :
    RippleView.OnRippleCompleteListener {
    override fun onComplete(rippleView: RippleView?) {
        // Any kind other than 0 opens the store.
        if (kind == 0) {
            openSettingView(activity)
        } else {
            // Passes the activity's preferences and app manager, its screen name, the saved
            // notification type, a null and three false flags.
            openDirectStore(
                activity, activity.mySharePreference, activity.appManager, "PhoneActivityView",
                activity.mySharePreference.getScheduleNotiType(), null, false, false, false
            )
        }
    }
}
