package unnamed

import android.media.MediaPlayer
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Observer

/** A click listener that ignores clicks coming sooner than [interval] ms after the last one. */
abstract class DebouncedClickListener(private val interval: Long) : View.OnClickListener {
    private var lastClick = 0L

    abstract fun onDebouncedClick(view: View)

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < interval) return
        lastClick = now
        onDebouncedClick(view)
    }
}

/** A LiveData observer that hands each value to [action]; [kind] only tells the call sites apart. */
class ObserverAdapter<T>(private val action: (T) -> Unit, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        action(value)
    }
}

/** Shared video listeners. */
object VideoListeners {
    /** The onboarding video plays on a loop. */
    @JvmField
    val ON_PREPARED = MediaPlayer.OnPreparedListener { it.isLooping = true }
}

/** Java callers' names for the exception and string helpers. */
object ExceptionUtils {
    @JvmStatic
    fun handleExecption(e: Throwable) = AppUtils.handleExecption(e)
}

object Strings {
    @JvmStatic
    fun defaultEmpty(value: String?): String = value ?: ""
}
