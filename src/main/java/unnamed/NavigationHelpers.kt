package unnamed

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation

/**
 * Follows the action unless the controller is no longer where the action starts (a second tap
 * during a transition), which Navigation reports with IllegalArgumentException.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    try {
        navigate(direction)
    } catch (e: IllegalArgumentException) {
        handleExecption(e)
    }
}

@JvmName("safeNavigateWith")
fun safeNavigate(controller: NavController, direction: NavDirections) = controller.safeNavigate(direction)

/** The controller of the nav host [hostId] in this fragment's activity, or null without one. */
fun Fragment.findNavControllerSafe(hostId: Int): NavController? = try {
    Navigation.findNavController(requireActivity(), hostId)
} catch (e: Exception) {
    handleExecption(e)
    null
}

fun Boolean?.defaultTrue(): Boolean = this ?: true

fun getColorRessource(context: Context, id: Int): Int = AppUtils.getColorRessource(context, id)

/** Shows the dialog under [tag] unless one is already showing there or the state is saved. */
fun showDialog(fragmentManager: FragmentManager, dialog: DialogFragment, tag: String) {
    if (fragmentManager.findFragmentByTag(tag) == null && !fragmentManager.isStateSaved) {
        dialog.show(fragmentManager, tag)
    }
}
