/*
 * Sets up the shared base for the app's activities. View binding is set up in onCreate and
 * released in onDestroy, and each activity listens for quota-limit events. showConsentForm runs
 * the ad consent flow and calls the onNextAction hook once the flow ends, whether consent failed
 * or was obtained.
 */
package co.solvaza.rokuremote.base

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.rokuremote.management.QuotaLimitReached
import unnamed.AdsManager2
import unnamed.BillingManager
import unnamed.RemoteConfig
import unnamed.Settings
import unnamed.ViewBindingManager
import unnamed.openQuotaLimitStore

abstract class BaseActivity : CommonBaseActivity() {

    lateinit var billingClientManager: BillingManager

    lateinit var adsManager: AdsManager2

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ViewBindingManager.bindView()
        // A use past a quota's limit (QuotaModule posts it): the screen in front opens the limit store.
        RxBus.tracking[viewUUID]?.add(RxBus.publisher.ofType(QuotaLimitReached::class.java).subscribe {
            // Only an activity at least RESUMED reacts, so activities in the background ignore the
            // event; a missing "type" param is passed on as an empty string.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) openQuotaLimitStore(this, it.params["type"].orEmpty())
        })
    }

    override fun onDestroy() {
        ViewBindingManager.unBindView()
        super.onDestroy()
    }

    /**
     * Hook that runs after the consent flow finishes; it does nothing unless a subclass overrides
     * it.
     */
    open fun onNextAction() {

    }

    fun showConsentForm() {

        adsManager.showConsentForm(this,
            showConsentForm = true,
            SHOW_ADS = Settings.SHOW_ADS,
            TESTING_ADS = Settings.TESTING_ADS,
            myDeviceHashedId = "B109388184B6E404EBAA10051FA4AD5C",
            debugAddGeography = 0,
            failedToRequestConsentAction = {
                adsManager.showAds = false
                onNextAction()
            },
            onConsentObtained = {
                if (!billingClientManager.isAppPurchased()) {
                    // Ads are switched on and initialised only when no purchase exists; a
                    // purchased app skips this but still continues through onNextAction.
                    adsManager.showAds = true
                    adsManager.init(
                        asyncAdLoad = RemoteConfig.isOpenAdEnabled,
                        testMode = false
                    )
                }
                onNextAction()
            }
        )
    }

}
