package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Resources
import androidx.window.layout.FoldingFeature
import co.solvaza.library.views.BaseApplication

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
