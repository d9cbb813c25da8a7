/*
 * Runs after a cast-home entry's ripple ends. It finds the nav controller, navigates by index with
 * the view's nav options, then vibrates.
 */
package unnamed

import androidx.core.os.bundleOf
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.objects.MediaType
import co.solvaza.rokuremote.views.mainView.castTabView.HomeCastView
import com.andexert.library.RippleView

/** The cast home's entries: 0 photos and 1 videos open the gallery of that type, 2 opens the songs. */
class RippleCompleteListener(private val view: HomeCastView, private val index: Int) : RippleView.OnRippleCompleteListener {
    override fun onComplete(rippleView: RippleView?) {
        // With no nav controller the tap is dropped, and the vibration is skipped too.
        val navController = view.findNavControllerSafe() ?: return
        // Any index other than 0 or 1 falls through to the songs screen.
        when (index) {
            // The media type is passed as the enum's name string under the key "type".
            0 -> navController.navigate(R.id.galleryView, bundleOf("type" to MediaType.IMAGE.name), view.createNavOptions())
            1 -> navController.navigate(R.id.galleryView, bundleOf("type" to MediaType.VIDEO.name), view.createNavOptions())
            else -> navController.navigate(R.id.audioCastingView, null, view.createNavOptions())
        }
        AppUtils.vibrator(view)
    }
}
