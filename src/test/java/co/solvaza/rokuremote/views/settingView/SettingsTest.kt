/*
 * Opens settings from the discovery screen with onboarding turned off, then works through the
 * Setting tab's rows and the Store tab. The local click() helper taps a row by title and returns
 * the next started intent, skipping DirectStoreTwoView, which discovery may start late at launch.
 * FAQs, share and other-apps must start their intents. Email us shows a toast until a mail app is
 * registered, after which it starts SENDTO. Manage subscription opens SubscriptionsActivity, whose
 * buttons and back are checked in turn. Finally the Store tab must list products priced with
 * "1.00".
 */
package co.solvaza.rokuremote.views.settingView

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.idle
import co.solvaza.rokuremote.AppRun.next
import co.solvaza.rokuremote.AppRun.open
import co.solvaza.rokuremote.AppRun.rows
import co.solvaza.rokuremote.AppRun.tap
import co.solvaza.rokuremote.AppRun.texts
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.directStoreView.DirectStoreTwoView
import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The settings icon of the discovery screen: the Setting tab's rows and the Store tab's products. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun settingRowsFireTheirIntentsAndTheStoreTabListsProducts() {
        AppRun.assumeLoopbackOnly()
        // Set before start() so the launch intent resolves to discovery, which the also block
        // asserts.
        MySharePreference(RuntimeEnvironment.getApplication()).setStopShowOnboard(true)
        val discovery = open(AppRun.start().also { assertEquals(PhoneDiscoveryView::class.java.name, it.component?.className) }).get()
        // What discovery opens by itself (the store at launch, the remote of a TV picked earlier) is not this job's.
        idle(1000); while (shadowOf(discovery).nextStartedActivity != null) Unit
        tap(discovery.findViewById(R.id.settingButton))
        val setting = open(next(discovery, SettingView::class.java)).get()
        val list = setting.findViewById<RecyclerView>(R.id.settingItemListView)
        // The rows fill in after the screen opens, so the titles are read only once some exist.
        until { rows(list).isNotEmpty() }
        val titles = rows(list).map { it.findViewById<TextView>(R.id.nameTextView).text.toString() }
        // A non-purchaser has no rate row; the consent given at the start offers privacy options, last.
        assertFalse(titles.contains(setting.getString(R.string.rate_this_app)))
        // titles.last() fails on an empty list, but the wait above ensures there are rows.
        assertEquals(setting.getString(R.string.item_setting_manage_gdpr), titles.last())
        fun click(title: Int): Intent? {
            tap(rows(list).first { it.findViewById<TextView>(R.id.nameTextView).text == setting.getString(title) })
            // (The store at launch may still come late: it is not a row's.)
            return generateSequence { shadowOf(setting).nextStartedActivity }.firstOrNull { it.component?.className != DirectStoreTwoView::class.java.name }
        }
        click(R.string.faqs)!!.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://vendor.example/roku-remote-faqs/", it.dataString) }
        // With no mail client installed, no activity starts and the toast is shown instead.
        assertEquals(null, click(R.string.email_us))
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast())
        click(R.string.share_this_app)!!.let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            // The chooser carries the share intent in EXTRA_INTENT; this typed getParcelableExtra
            // overload needs API 33 or later.
            val share = it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals("http://play.google.com/store/apps/details?id=" + setting.packageName, share.getStringExtra(Intent.EXTRA_TEXT))
        }
        click(R.string.other_app)!!.let { assertEquals(Intent.ACTION_VIEW, it.action) }
        // Manage subscription: its buttons open Play's subscriptions page and the how-to-cancel page, back closes it.
        val subscriptions = open(click(R.string.manager_subscription)!!.also {
            assertEquals(SubscriptionsActivity::class.java.name, it.component?.className)
        }).get()
        // Clicks, lets 200 ms run, and returns the intent started, or null.
        fun press(id: Int): Intent? { subscriptions.findViewById<View>(id).performClick(); idle(200); return shadowOf(subscriptions).nextStartedActivity }
        assertEquals("https://play.google.com/store/account/subscriptions", press(R.id.btnCancelSubscription)!!.dataString)
        assertEquals("https://support.google.com/googleplay/answer/7018481", press(R.id.btnHowToCancel)!!.dataString)
        // Back starts nothing; only finishing is checked.
        press(R.id.imgBack)
        assertTrue(subscriptions.isFinishing)

        // With a mail app installed, Email us hands it the support mail.
        val mailApp = ComponentName("mail.app", "mail.app.Compose")
        // An activity with a SENDTO filter for the mailto scheme and the default category is what
        // lets the email row resolve a mail client.
        shadowOf(setting.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(setting.packageManager).addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        click(R.string.email_us)!!.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.contains("App: " + setting.packageName))
        }

        // Page 1 is the Store tab.
        setting.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        idle(500)
        // The search is scoped to the pager, so it finds the product list inside the tab rather
        // than some other listView on the screen.
        val products = setting.findViewById<ViewPager>(R.id.viewPager).findViewById<RecyclerView>(R.id.listView)
        until { rows(products).isNotEmpty() }
        assertTrue(rows(products).isNotEmpty())
        // Every product row must show a text containing "1.00".
        assertTrue(rows(products).all { row -> texts(row).any { it.contains("1.00") } })
    }
}
