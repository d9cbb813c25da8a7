/*
 * Base splash screen that calls showConsentForm once either the application's first-init LiveData
 * reports success or timeout, or the reload-ads LiveData emits false. When onNextAction runs, it
 * shows an open-app ad and then opens the subclass's destination. Ad dismissal and ad
 * unavailability both lead to the same intent from getDestinationIntent. The splash then finishes
 * with a fade transition.
 */
package co.solvaza.rokuremote.base

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.views.BaseApplication
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.liveDataReloadAds

abstract class BaseRokuSplashActivity : Hilt_BaseRokuSplashActivity() {

    @Inject
    lateinit var sharePreference: MySharePreference

    private var reloadAdsObserver: Observer<Boolean>? = null

    abstract fun getDestinationIntent(): Intent

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val liveData = BaseApplication.instance.liveDataFirstInit
        // Only success or timeout results act. Any other result is ignored, and the observer stays
        // registered for later values.
        liveData.observe(this) { result ->
            if (result.isSuccess || result.isTimeout) {
                showConsentForm()
            }
        }
    }

    override fun onNextAction() {
        // The ad call receives the activity, so it runs on the main dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            showOpenAdsAndFinish()
        }
    }

    override fun onStart() {
        val liveData = liveDataReloadAds
        // True values are skipped. The first false calls showConsentForm and unregisters this
        // observer, so each registration triggers it at most once.
        val observer = object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t) {
                    return
                }
                showConsentForm()
                liveData.removeObserver(this)
            }
        }
        // Any earlier observer is removed first, so repeated onStart calls keep a single
        // registration.
        reloadAdsObserver?.let { liveData.removeObserver(it) }
        reloadAdsObserver = observer
        liveData.observe(this, observer)
        super.onStart()
    }

    private fun showOpenAdsAndFinish() {
        adsManager.showOpenAppAdsWaitLoadAds(
            this,
            onAdDismissed = { openActivityAndClearStack(getDestinationIntent()) },
            onAdNotAvailable = { openActivityAndClearStack(getDestinationIntent()) }
        )
    }

    private fun openActivityAndClearStack(intent: Intent) {
        startActivity(intent)
        // Enter and exit animation resources
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Finishing removes the splash, so Back from the destination does not return here.
        finish()
    }
}
