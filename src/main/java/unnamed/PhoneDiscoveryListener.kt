/*
 * Listens for both ripple clicks and pull-to-refresh on the phone discovery screen, and picks the
 * click action from a mode fixed at construction. A refresh and a mode 0 click share the same
 * steps: vibrate, show the refresh indicator, then start device discovery.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView
import com.andexert.library.RippleView

internal class PhoneDiscoveryListener(
    private val view: PhoneDiscoveryView,
    private val mode: Int
) :
    RippleView.OnRippleCompleteListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onComplete(rippleView: RippleView) {
        // Mode 0 rescans and also shows an interstitial ad. Mode 2 opens settings. Any other
        // value, including 1 or a negative number, opens the store.
        when (mode) {
            0 -> {
                AppUtils.vibrator(view)
                view.startRefreshing()
                view.deviceManager.startDiscovery()
                view.adsManager.showInterstitialAd(
                    view,
                    "refresh_device_click",
                    view.mySharePreference.scheduleNotiType,
                    view.appManager.isSingleAdsId()
                )
            }

            2 -> {
                openSettingView(view)
            }

            else -> {
                openDirectStore(
                    view,
                    view.mySharePreference,
                    view.appManager,
                    "PhoneDiscoveryView",
                    view.mySharePreference.scheduleNotiType,
                    null,
                    false,
                    false,
                    false
                )
            }
        }
    }

    /**
     * A swipe refresh runs the same rescan as a mode 0 click, whatever the mode, but shows no ad.
     */
    override fun onRefresh() {
        AppUtils.vibrator(view)
        view.startRefreshing()
        view.deviceManager.startDiscovery()
    }
}
