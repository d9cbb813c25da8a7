package unnamed

import android.view.View
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView

/** Moves the tab strip's highlight from the old tab's view to the new one's. */
class NavRailListener(private val activity: PhoneActivityView) : (View, View) -> Unit {
    override fun invoke(oldView: View, newView: View) {
        oldView.isSelected = false
        oldView.alpha = 0.5f
        newView.isSelected = true
        newView.alpha = 1f
    }
}
