package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.window.layout.FoldingFeature
import co.solvaza.library.views.BaseApplication
import co.solvaza.rokuremote.objects.MediaType
import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView

/** Pixels to density-independent pixels, at the screen's density. */
fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).toInt()

/** Screen helpers for foldables (also reached as DensityUtils.*). */
object DensityUtils {
    /** A device with a hinge (its hinge-angle sensor tells it). */
    @JvmStatic
    fun isFoldDevice(): Boolean =
        BaseApplication.instance.packageManager.hasSystemFeature("android.hardware.sensor.hinge_angle")

    /** Half open with a horizontal hinge: the lower half lies flat, like a laptop. */
    @JvmStatic
    fun isTabletTop(feature: FoldingFeature): Boolean =
        feature.state == FoldingFeature.State.HALF_OPENED && feature.orientation == FoldingFeature.Orientation.HORIZONTAL

    /** Fully open with a vertical hinge. */
    @JvmStatic
    fun isFlatVertical(feature: FoldingFeature): Boolean =
        feature.state == FoldingFeature.State.FLAT && feature.orientation == FoldingFeature.Orientation.VERTICAL

    /** Fully open with a horizontal hinge. */
    @JvmStatic
    fun isFlatHorizontal(feature: FoldingFeature): Boolean =
        feature.state == FoldingFeature.State.FLAT && feature.orientation == FoldingFeature.Orientation.HORIZONTAL

    @JvmStatic
    fun dpToPx(dp: Int): Int = AppUtils.dpToPx(dp)

    /** "1:23" gives 83 and "1:02:03" gives 3723; a part that is not a number counts as 0. */
    @JvmStatic
    fun getSeconds(time: String): Int =
        time.trim('"', ' ').split(":").fold(0) { seconds, part -> seconds * 60 + (part.trim().toIntOrNull() ?: 0) }

    /** A duration in ms as "m:ss", or "h:mm:ss" from an hour on. */
    @JvmStatic
    fun formatDuration(duration: Long): String {
        val seconds = duration / 1000
        return if (seconds >= 3600) String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        else String.format("%d:%02d", seconds / 60, seconds % 60)
    }

    @JvmStatic
    fun getRequirePermission(type: MediaType): Array<String> = unnamed.getRequirePermission(type)

    @JvmStatic
    fun checkTedPermission(fragment: Fragment, granted: () -> Unit, denied: () -> Unit, permissions: Array<String>) =
        fragment.checkTedPermission(granted, denied, permissions)

    /** Lets the screen turn with the device when rotatable (an unfolded foldable, a tablet); else portrait. */
    @JvmStatic
    fun updateScreenOrientation(activity: Activity, rotatable: Boolean) {
        activity.requestedOrientation =
            if (rotatable) ActivityInfo.SCREEN_ORIENTATION_FULL_USER else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

fun isFoldDevice(): Boolean = DensityUtils.isFoldDevice()

fun isTabletTop(feature: FoldingFeature): Boolean = DensityUtils.isTabletTop(feature)

fun isFlatVertical(feature: FoldingFeature): Boolean = DensityUtils.isFlatVertical(feature)

fun isFlatHorizontal(feature: FoldingFeature): Boolean = DensityUtils.isFlatHorizontal(feature)

fun Activity.updateScreenOrientation(rotatable: Boolean) = DensityUtils.updateScreenOrientation(this, rotatable)

/** Opens device discovery even when a device is already selected (PhoneDiscoveryView reads FORCE_OPEN). */
fun Activity.startDiscoveryViewWithForceOpen() {
    startActivity(Intent(this, PhoneDiscoveryView::class.java).putExtra("FORCE_OPEN", true))
}

/** Reading the phone's media of that type: one media permission from Android 13, storage before. */
fun getRequirePermission(type: MediaType): Array<String> = when {
    Build.VERSION.SDK_INT < 33 -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    type == MediaType.IMAGE -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    type == MediaType.VIDEO -> arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
    else -> arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
}

val MediaType.requirePermission: Array<String>
    @JvmName("requirePermissionOf") get() = getRequirePermission(this)

/**
 * Runs [granted] when the permissions are held; otherwise asks for them (as TedPermission did,
 * through a fragment of its own) and runs [granted] or [denied] with the answer.
 */
fun Fragment.checkTedPermission(granted: () -> Unit, denied: () -> Unit, permissions: Array<String>) {
    val context = context ?: return
    if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
        granted()
        return
    }
    val request = PermissionRequestFragment()
    request.permissions = permissions
    request.granted = granted
    request.denied = denied
    childFragmentManager.beginTransaction().add(request, null).commitAllowingStateLoss()
}

/** Asks once for its permissions when started, answers and removes itself. */
class PermissionRequestFragment : Fragment() {
    var permissions: Array<String> = emptyArray()
    var granted: () -> Unit = {}
    var denied: () -> Unit = {}

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        if (result.isNotEmpty() && result.values.all { it }) granted() else denied()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after the process died: its callbacks are gone with the old screen.
        if (savedInstanceState != null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        if (permissions.isNotEmpty()) {
            launcher.launch(permissions)
            permissions = emptyArray()
        }
    }
}
