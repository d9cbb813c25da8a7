package unnamed

import android.view.animation.Animation

/**
 * An AnimationListener from three optional callbacks (start, repeat, end); each runs only when it
 * was given. Also reached as AnimationCallbackListener.
 */
class AnimationCallbacks(
    private val onStart: ((Animation) -> Unit)?,
    private val onRepeat: ((Animation) -> Unit)?,
    private val onEnd: ((Animation) -> Unit)?,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        onStart?.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animation) {
        onRepeat?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animation) {
        onEnd?.invoke(animation)
    }
}
