/*
 * Returns the discovery screen to idle by re-enabling the refresh button that beginRefresh
 * disabled and hiding the pull-to-refresh spinner.
 */
package co.solvaza.rokuremote.views.discoveryView

import android.view.animation.Animation

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.solvaza.rokuremote.R

import com.andexert.library.RippleView

class RefreshEndListener(private val view: QuickCastDiscoveryView) : (Animation) -> Unit {
    override fun invoke(animation: Animation) {
        this.view.findViewById<RippleView>(R.id.refreshButton).isEnabled = true
        // SwipeRefreshLayout keeps spinning after a pull until isRefreshing is set to false.
        this.view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }
}
