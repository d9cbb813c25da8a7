package unnamed

import android.content.res.Resources

/** Pixels to density-independent pixels, at the screen's density. */
fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).toInt()
