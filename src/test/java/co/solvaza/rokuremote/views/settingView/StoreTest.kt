/*
 * Opens settings from discovery and buys the lifetime product from the Store tab. A first tap with
 * no purchase set must leave AppPrefs unpaid and add no rate row. After
 * PlayStoreStandIn.setPurchased, a second tap must mark the app purchased, add the rate row and
 * hide discovery's store button. The billing manager's product details are also checked, so that
 * lifetime is requested as a one-time product. tearDown resets the store so the purchase does not
 * carry into other tests.
 */
package co.solvaza.rokuremote.views.settingView

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import co.solvaza.library.views.BaseApplication
import co.solvaza.rokuremote.AppRun
import co.solvaza.rokuremote.AppRun.idle
import co.solvaza.rokuremote.AppRun.open
import co.solvaza.rokuremote.AppRun.rows
import co.solvaza.rokuremote.AppRun.started
import co.solvaza.rokuremote.AppRun.tap
import co.solvaza.rokuremote.AppRun.texts
import co.solvaza.rokuremote.AppRun.until
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppPrefs

/** Buying in the Store tab: unpaid unless the billing stand-in is set to purchased; then premium. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    @After
    fun tearDown() = PlayStoreStandIn.reset()

    @Test
    fun buyingLeavesTheAppUnpaidUntilTheStoreSaysPurchasedThenPremium() {
        AppRun.assumeLoopbackOnly()
        val app = RuntimeEnvironment.getApplication()
        // Set before start() so the launch opens discovery, not onboarding.
        MySharePreference(app).setStopShowOnboard(true)
        val discovery = open(AppRun.start()).get()
        tap(discovery.findViewById(R.id.settingButton))
        // started() gives the intent for SettingView; the !! fails the test if none was started.
        val setting = open(started(SettingView::class.java)!!).get()
        val settingRows = setting.findViewById<RecyclerView>(R.id.settingItemListView)
        // A function rather than a value, so each call reads the rows as they are now after the
        // list is rebuilt.
        fun titles() = rows(settingRows).map { it.findViewById<TextView>(R.id.nameTextView).text.toString() }
        setting.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        idle(500)
        val products = setting.findViewById<ViewPager>(R.id.viewPager).findViewById<RecyclerView>(R.id.listView)
        until { rows(products).size == 3 }
        // Lifetime is asked of the store as a one-time product, the others as subscriptions.
        val types = (app as BaseApplication).billingManager.skusWithSkuDetails.value.orEmpty().associate { it.skuDetails.productId to it.skuDetails.productType }
        // A product missing from the details maps to null, which also fails this comparison.
        assertEquals(listOf("inapp", "subs", "subs"), listOf("lifetime", "weekly", "monthly").map { types[it] })
        // "ifetime" matches both "Lifetime" and "lifetime".
        val lifetime = rows(products).first { row -> texts(row).any { it.contains("ifetime") } }

        tap(lifetime)
        // Checks that the app stays unpaid cannot be waited for with until, so a fixed second
        // passes before them.
        idle(1000)
        assertFalse(AppPrefs(app).isAppPurchased())
        assertFalse(titles().contains(setting.getString(R.string.rate_this_app)))

        PlayStoreStandIn.setPurchased("lifetime", BillingClient.ProductType.INAPP)
        tap(lifetime)
        // Waits for the purchase to be saved.
        until { AppPrefs(app).isAppPurchased() }
        assertTrue(AppPrefs(app).isAppPurchased())
        // Premium: the rate row joins the settings, and the discovery screen drops its store button.
        until { titles().contains(setting.getString(R.string.rate_this_app)) }
        assertTrue(titles().contains(setting.getString(R.string.rate_this_app)))
        // discovery is still alive behind settings, and its button is hidden without being
        // reopened.
        assertEquals(View.GONE, discovery.findViewById<View>(R.id.directStoreButton).visibility)
    }
}
