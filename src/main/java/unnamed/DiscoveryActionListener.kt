/*
 * Handles a swipe-to-refresh pull and a finished ripple tap for a discovery view. A pull vibrates,
 * calls beginRefresh and then starts discovery on the view's device manager. A ripple tap branches
 * on the viewType fixed at construction.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.solvaza.rokuremote.views.discoveryView.QuickCastDiscoveryView
import com.andexert.library.RippleView

class DiscoveryActionListener(
    val discoveryView: QuickCastDiscoveryView,
    val viewType: Int
) : RippleView.OnRippleCompleteListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        AppUtils.vibrator(discoveryView)
        discoveryView.beginRefresh()
        discoveryView.deviceManager.startDiscovery()
    }

    override fun onComplete(view: RippleView?) {
        // A viewType of 0 repeats the refresh steps and then requests an interstitial ad tagged
        // "refresh_device_click". A value of 2 opens settings, and every other value, such as 1,
        // falls through to the store screen.
        when (viewType) {
            0 -> {
                AppUtils.vibrator(discoveryView)
                discoveryView.beginRefresh()
                discoveryView.deviceManager.startDiscovery()
                discoveryView.adsManager.showInterstitialAd(
                    discoveryView,
                    "refresh_device_click",
                    discoveryView.mySharePreference.scheduleNotiType,
                    discoveryView.appManager.isSingleAdsId()
                )
            }

            2 -> {
                openSettingView(discoveryView)
            }

            else -> {
                openDirectStore(
                    discoveryView,
                    discoveryView.mySharePreference,
                    discoveryView.appManager,
                    "QuickCastDiscoveryView",
                    discoveryView.mySharePreference.scheduleNotiType,
                    null,
                    false,
                    false,
                    false
                )
            }
        }

    }

}
