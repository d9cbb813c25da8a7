/*
 * Turns a stream of touch events into remote-key commands. detectAction queues each MotionEvent to
 * an actor, which handles events one at a time in detectActionInternal. A down event sets the
 * anchors. Moves measured from the last anchor emit a direction once enough time and distance have
 * passed. A quick, short release emits select, and observers receive commands from
 * runCommandEventFlow.
 */
package co.solvaza.rokuremote.views.mainView.remoteControlView

import android.app.Application
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.Calendar
import kotlin.math.abs
import unnamed.BaseViewModel
import unnamed.RemoteKeys
import unnamed.pxToDp
import unnamed.showLog

@OptIn(ObsoleteCoroutinesApi::class)
class RemoteControlViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Start of the current gesture, used only by the tap check on release and cleared after it.
     */
    private var downPosition: Position? = null
    /**
     * Anchor for swipes; it moves forward only when a direction is emitted, so each further
     * direction needs another full threshold of travel.
     */
    private var lastPosition: Position? = null
    /**
     * A tap must end within these milliseconds of the down, and moves are ignored until this long
     * after the anchor.
     */
    private val tapTimeout = 100
    private val threshholdDp = 25
    private val tapSlopDp = 20
    var currentInputSourceIndex = -1
    var inputSource: List<String> = listOf(
        "InputTuner",
        "InputHDMI1",
        "InputHDMI2",
        "InputHDMI3",
        "InputHDMI4",
        "InputAV1"
    )
        private set

    /**
     * With no replay and no buffer, emit suspends the actor until every subscriber takes the
     * command; a command emitted with no subscriber is lost.
     */
    private val commandFlow = MutableSharedFlow<String>()
    val runCommandEventFlow = commandFlow.asSharedFlow()

    /**
     * Runs in viewModelScope, so it stops when the model is cleared; it handles one event at a
     * time, which serializes changes to the position fields.
     */
    private val detectActionActor = viewModelScope.actor<MotionEvent>(capacity = Channel.UNLIMITED) {
        consumeEach {
            detectActionInternal(it)
        }
    }

    private suspend fun detectActionInternal(event: MotionEvent) {
        when (event.actionMasked) {
            ACTION_DOWN -> {
                "KeyDown".showLog()
                downPosition = Position(event.x, event.y)
                lastPosition = downPosition
            }

            ACTION_UP -> {
                "KeyUp".showLog()
                lastPosition = null
                downPosition?.also {
                    val deltaX = event.x - it.x
                    val deltaY = event.y - it.y
                    val tapDiff = Calendar.getInstance().timeInMillis - it.time
                    // The axis that moved more must stay under tapSlopDp after pxToDp.
                    if (tapDiff < tapTimeout &&
                        ((abs(deltaX) >= abs(deltaY) && pxToDp(abs(deltaX).toInt()) < tapSlopDp) ||
                                (abs(deltaY) >= abs(deltaX) && pxToDp(abs(deltaY).toInt()) < tapSlopDp))
                    ) {
                        // Click
                        commandFlow.emit(RemoteKeys.select)
                    }
                }
                downPosition = null
            }

            ACTION_MOVE -> {
                "KeyMove".showLog()
                lastPosition?.also { prePosition ->
                    val deltaX = event.x - prePosition.x
                    val deltaY = event.y - prePosition.y
                    if (Calendar.getInstance().timeInMillis - prePosition.time < tapTimeout) {
                        return
                    }
                    // The dominant axis must exceed threshholdDp, and a small move leaves the
                    // anchor in place so later travel adds up. For example, with an anchor at
                    // (100,100) and an event at (140,110) 150 ms later, deltaX 40 dominates, and
                    // right is emitted if pxToDp(40) is above 25.
                    if ((abs(deltaX) >= abs(deltaY) && pxToDp(abs(deltaX).toInt()) <= threshholdDp) ||
                        (abs(deltaY) >= abs(deltaX) && pxToDp(abs(deltaY).toInt()) <= threshholdDp)
                    ) {
                        return
                    }
                    // An exact diagonal counts as vertical.
                    if (abs(deltaX) > abs(deltaY)) {
                        // Horizontal
                        if (deltaX < 0) {
                            // Left
                            commandFlow.emit(RemoteKeys.left)
                        } else {
                            // Right
                            commandFlow.emit(RemoteKeys.right)
                        }
                    } else {
                        // Vertical
                        if (deltaY > 0) {
                            // Down
                            commandFlow.emit(RemoteKeys.down)
                        } else {
                            // Up
                            commandFlow.emit(RemoteKeys.up)
                        }
                    }
                    lastPosition = Position(event.x, event.y)
                }
            }
        }
    }

    /**
     * Gives touch handlers a call that does not suspend; with an unlimited channel the send does
     * not wait, and its result is ignored.
     */
    fun detectAction(e: MotionEvent) {
        detectActionActor.trySend(e).isSuccess
    }
}
