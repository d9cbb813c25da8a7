package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.window.layout.FoldingFeature
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.base.BaseDirectStore
import co.solvaza.rokuremote.views.directStoreView.DirectStoreOneView
import co.solvaza.rokuremote.views.directStoreView.DirectStoreThreeView
import co.solvaza.rokuremote.views.directStoreView.DirectStoreTwoView
import co.solvaza.rokuremote.views.directStoreView.atLaunch.DSAtLaunchV5View
import com.andexert.library.RippleView
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * A direct store's link and rewarded-ad buttons: action 0 opens the terms, 1 the privacy policy,
 * any other watches a rewarded ad (its button stays disabled until onReward runs).
 */
open class RippleCompleteListenerV5(
    private val view: BaseDirectStore,
    private val action: Int,
    private val onReward: (RewardItem?, Boolean) -> Unit = { _, _ -> }
) : RippleView.OnRippleCompleteListener {
    override fun onComplete(rippleView: RippleView?) {
        when (action) {
            0 -> view.openTermAndConditionsURL()
            1 -> view.openPolicyURL()
            else -> {
                view.findViewById<RippleView>(R.id.watchRewardsAdsButton).isEnabled = false
                view.viewAdsRewards(onReward)
            }
        }
    }
}

/** DirectStoreTwoView's buttons. */
class RippleClickListener(view: DirectStoreTwoView, action: Int) :
    RippleCompleteListenerV5(view, action, DirectStoreTwoView.RewardEarnedHandler(view))

/** DirectStoreThreeView's buttons. */
class DirectStoreThreeClickListener(view: DirectStoreThreeView, action: Int) :
    RippleCompleteListenerV5(view, action, DirectStoreThreeView.RewardGrantedHandler(view))

/** The close button: closes the store. */
class DirectStoreCloseListener(private val store: BaseDirectStore) : RippleView.OnRippleCompleteListener {
    override fun onComplete(rippleView: RippleView?) = store.finish()
}

/** Shows the close button once its time has passed (UiThreadTimerTask). */
class DirectStoreUpdater(private val store: BaseDirectStore) : Runnable {
    override fun run() {
        store.closeButtonView.visibility = View.VISIBLE
    }
}

/** "Got it" on a store shown at launch: closes it. */
class GotItClickListener(private val store: BaseDirectStore) : View.OnClickListener {
    override fun onClick(view: View?) = store.finish()
}

/** The close text that appears after TIME_TO_SHOW_CLOSE_DS_TEXT: closes the store. */
class CloseTextClickListener(private val store: BaseDirectStore) : View.OnClickListener {
    override fun onClick(view: View?) = store.finish()
}

/** DirectStoreOneView's header image: shown on tablets, with the video, as on the other stores. */
class HeaderImageRunnable(private val view: DirectStoreOneView) : Runnable {
    override fun run() {
        view.findViewById<AppCompatImageView>(R.id.headerImage).visibility = if (view.isTablet()) View.VISIBLE else View.GONE
    }
}

/** Half open like a laptop, the at-launch store's "Got it" button moves below the hinge, onto the flat half. */
class FoldingPostRunnable(private val view: DSAtLaunchV5View, private val feature: FoldingFeature) : Runnable {
    override fun run() {
        val button = view.findViewById<View>(R.id.gotitBtn)
        val location = IntArray(2).also { button.getLocationInWindow(it) }
        val top = location[1] - button.translationY.toInt()
        button.translationY = if (isTabletTop(feature)) maxOf(0, feature.bounds.bottom - top).toFloat() else 0f
    }
}
