/*
 * Starts an endless rotation of the refresh icon about its centre and attaches a listener built
 * from RefreshEndListener.
 */
package co.solvaza.rokuremote.views.discoveryView

import android.view.animation.Animation
import android.view.animation.RotateAnimation

import co.solvaza.library.views.customs.AppImageView
import co.solvaza.rokuremote.R

class RefreshAnimationStarter(private val view: QuickCastDiscoveryView) : (Animation?) -> Unit {
    override fun invoke(animation: Animation?) {
        this.view.findViewById<AppImageView>(R.id.refreshIcon).apply {
            // The pivot is half the icon's current size in pixels, using integer division; a 49x49
            // icon gives (24, 24). The icon makes two full turns every 2000 ms, with no limit on
            // repeats.
            val rotateAnimation = RotateAnimation(
                0f, 720f, (width / 2).toFloat(), (height / 2).toFloat()
            ).apply {
                repeatCount = Animation.INFINITE
                duration = 2000L
            }
            startAnimation(rotateAnimation)
            rotateAnimation.setAnimationListener(QuickCastDiscoveryView.createAnimationListener(view,
                RefreshEndListener(view)))
        }
    }
}
