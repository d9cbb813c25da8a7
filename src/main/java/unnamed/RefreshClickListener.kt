package unnamed

import android.view.View
import co.solvaza.rokuremote.views.mainView.tabletDiscoveryView.HorizontalDiscoveryView

/**
 * The refresh button of HorizontalDiscoveryView: spins the icon, searches again and gives the
 * interstitial its "refresh_device_click" event.
 */
class RefreshClickListener(private val view: HorizontalDiscoveryView) : View.OnClickListener {
    override fun onClick(v: View) {
        view.startRefreshing()
        view.deviceManager.startDiscovery()
        view.activity?.let {
            view.adsManager.showInterstitialAd(it, "refresh_device_click", view.mySharePreference.scheduleNotiType, view.appManager.isSingleAdsId())
        }
    }
}

/**
 * Posted on the refresh icon so the spin starts once the icon is measured.
 */
class RefreshStartRunnable(private val view: HorizontalDiscoveryView) : Runnable {
    override fun run() {
        HorizontalDiscoveryView.RefreshSpinAction(view).invoke(null)
    }
}
