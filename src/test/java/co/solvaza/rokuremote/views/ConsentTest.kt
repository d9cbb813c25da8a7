package co.solvaza.rokuremote.views

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.idle
import co.solvaza.rokuremote.AppRun.next
import co.solvaza.rokuremote.AppRun.open
import co.solvaza.rokuremote.AppRun.rows
import co.solvaza.rokuremote.AppRun.tap
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.base.BaseActivity
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.settingView.SettingView
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The splash asks for consent; its answer turns the ads on; the privacy options form of the settings turns them off. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @Test
    fun theConsentFormAnsweredAtTheStartLetsAdsRunUntilThePrivacyOptionsFormCloses() {
        AppRun.assumeLoopbackOnly()
        val app = RuntimeEnvironment.getApplication()
        MySharePreference(app).setStopShowOnboard(true)
        val consent = UserMessagingPlatform.getConsentInformation(app)
        consent.reset() // as on a first install: the form not yet answered, no ad may be requested

        // The splash shows the form (the stand-in consents), then the open-app ad: ads are on.
        val discovery = open(AppRun.start()).get() as BaseActivity
        assertTrue(consent.canRequestAds())
        assertTrue(discovery.adsManager.showAds)

        // Consent given, the settings offer the privacy options; closing their form turns the ads off.
        idle(1000); while (shadowOf(discovery).nextStartedActivity != null) Unit
        tap(discovery.findViewById(R.id.settingButton))
        val setting = open(next(discovery, SettingView::class.java)).get()
        val list = setting.findViewById<RecyclerView>(R.id.settingItemListView)
        until { rows(list).isNotEmpty() }
        val privacy = rows(list).last()
        assertEquals(setting.getString(R.string.item_setting_manage_gdpr), privacy.findViewById<TextView>(R.id.nameTextView).text)
        tap(privacy)
        assertFalse(discovery.adsManager.showAds)
    }
}
