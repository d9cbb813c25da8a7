/*
 * Holds a touch point and the epoch milliseconds at which it was created.
 */
package co.solvaza.rokuremote.views.mainView.remoteControlView

import androidx.annotation.Keep
import java.util.Calendar

@Keep
data class Position(val x: Float, val y: Float, val time: Long = Calendar.getInstance().timeInMillis)
