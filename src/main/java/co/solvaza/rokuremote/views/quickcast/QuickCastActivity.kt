/*
 * Takes files shared to the app through an intent's clip data, turns each item with a URI into a
 * QuickCastData entry, passes the list to SharedQuickCastViewModel and titles the screen with the
 * first file's name or an item count. The same intake runs during setup and again from
 * onNewIntent, after setIntent, so the stored intent matches what is shown. Both the back button
 * and system back open a device-specific home screen and finish this activity. Purchase state from
 * the billing LiveData sets the store button's visibility, the premium, purchase and quota flags,
 * and the banner ads.
 */
package co.solvaza.rokuremote.views.quickcast

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.customViews.SFCompactW700TextView
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView
import co.solvaza.rokuremote.views.mainView.mainActivity.TabletActivityView
import com.andexert.library.RippleView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.RemoteConfig2 as AppManager
import unnamed.Settings as QuotaConfig
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.defaultEmpty
import unnamed.defaultZero
import unnamed.getFileNameFromUri
import unnamed.isFoldDevice
import unnamed.openDirectStore

@AndroidEntryPoint
class QuickCastActivity : Hilt_QuickCastActivity() {
    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var mySharePreference: MySharePreference

    private val sharedViewModel: SharedQuickCastViewModel by viewModels()

    private fun handleIntent(intent: Intent?) {
        val clipData = intent?.clipData
        val quickCastDataList = mutableListOf<QuickCastData>()
        // With no clip data the loop bound comes from defaultZero, and items without a URI are
        // skipped, so the list can hold fewer than totalCount entries.
        val totalCount = clipData?.itemCount.defaultZero()
        for (i in 0 until totalCount) {
            // Use ContentResolver to get the type from the URI
            val uri: Uri = clipData?.getItemAt(i)?.uri ?: continue
            // getType can return null for a URI whose type the provider does not report, so the
            // type is passed through defaultEmpty.
            val type = contentResolver.getType(uri).defaultEmpty()
            val fileName = contentResolver.getFileNameFromUri(uri)
            quickCastDataList.add(QuickCastData(type, uri, fileName))
        }

        // An empty list leaves the view model and the title untouched, so a share with no usable
        // URIs keeps whatever was shown before.
        if (quickCastDataList.isNotEmpty()) {
            sharedViewModel.setQuickCastData(quickCastDataList)

            val totalFiles = quickCastDataList.size
            val file = quickCastDataList.first()
            findViewById<SFCompactW700TextView>(R.id.txtTitle)?.apply {
                // For three shared files the format argument is "3 items"; for one file it is that
                // file's name.
                setText(
                    getString(
                        R.string.quick_cast_casting,
                        if (totalFiles > 1) "$totalFiles items" else file.name
                    )
                )
                // Selecting the view lets a title set to marquee ellipsizing scroll when it is too
                // long.
                isSelected = true
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.view_container
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        handleIntent(intent)

        // The back button and the system back callback below do the same thing: open homeIntent,
        // then finish.
        findViewById<RippleView>(R.id.backButton)?.setOnRippleCompleteListener {
            startActivity(homeIntent)
            finish()
        }
        findViewById<RippleView>(R.id.directStoreButton)?.setOnRippleCompleteListener {
            directStore()
        }
        onBackPressedDispatcher.addCallback {
            startActivity(homeIntent)
            finish()
        }
        billingClientManager.isAppPurchasedLiveData
            .observe(this) { isPurchased ->
                // Update direct store button visibility based on the new value
                val isVisible =
                    (!isPurchased) && (RemoteConfig.IS_FREE_USER.second != "true")
                // The button shows only for an unpurchased app when the IS_FREE_USER remote value
                // is not "true".
                findViewById<View>(R.id.directStoreButton).isVisible = isVisible
                appManager.setPremiumAccount(isPurchased)
                mySharePreference.setPurchase(isPurchased)
                // The quota limit is on only when the app is unpurchased and QUOTA_LIMIT is true;
                // a purchase always turns it off.
                quotaManager.setQuotaLimit(!isPurchased && QuotaConfig.QUOTA_LIMIT)
                // Banner setup runs again on every purchase-state change, not just once.
                adsManager.setupBannerAds(findViewById<LinearLayout>(R.id.adsContainer), javaClass.simpleName)

            }
    }

    /**
     * A new intent is built on each access, and the fold check comes first, so a fold device
     * always goes to PhoneActivityView even if it also counts as a tablet.
     */
    val homeIntent: Intent get() {
        return when {
            isFoldDevice() -> Intent(this, PhoneActivityView::class.java)
            isTablet() -> Intent(this, TabletActivityView::class.java)
            else -> Intent(this, PhoneDiscoveryView::class.java)
        }
    }

    /** The store button: the direct store, opened from quick cast. */
    private fun directStore() {
        openDirectStore(this, mySharePreference, appManager, javaClass.simpleName, mySharePreference.getScheduleNotiType(), null, false, false, false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent first means later reads of intent return the latest share.
        setIntent(intent)
        handleIntent(intent)
    }

    companion object {
        const val ZERO_CODE = 0
    }
}
