package unnamed

import android.app.Activity
import android.app.Application
import android.os.Looper
import co.solvaza.library.objects.BillingStatus
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The billing manager over the Play Billing stand-in: products listed, premium only once bought. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = PlayStoreStandIn.reset()

    private fun settle(billing: BillingManager, purchased: Boolean) {
        val end = System.currentTimeMillis() + 5000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while ((billing.isAppPurchasedLiveData.value != purchased ||
            billing.serviceBillingStatus.value?.purchase != BillingStatus.LOAD_PURCHASE_SUCCESS) && System.currentTimeMillis() < end)
    }

    @Test
    fun productsAreListedAndBuyingWithoutAPurchaseLeavesTheAppUnpaid() {
        val billing = BillingManager(app)
        billing.updateSkuList(listOf("weekly", "monthly", "lifetime"))
        billing.start("", 0)
        settle(billing, false)

        val products = billing.skusWithSkuDetails.value.orEmpty().map { it.skuDetails }
        assertEquals(listOf("lifetime", "weekly", "monthly"), products.map { it.productId })
        assertEquals(listOf("inapp", "subs", "subs"), products.map { it.productType })
        assertEquals("$1.00", products[1].getFormattedPrice())

        billing.buy(Robolectric.buildActivity(Activity::class.java).get(), billing.skusWithSkuDetails.value!![1])
        settle(billing, false)
        assertFalse(billing.isAppPurchased)
        assertEquals(false, billing.isAppPurchasedLiveData.value)
        assertFalse(AppPrefs(app).isAppPurchased())
    }

    @Test
    fun aPurchaseSetByTheTestMakesTheAppPremium() {
        val billing = BillingManager(app)
        billing.updateSkuList(listOf("weekly", "lifetime"))
        billing.start("", 0)
        settle(billing, false)
        PlayStoreStandIn.setPurchased("lifetime", BillingClient.ProductType.INAPP)

        billing.buy(Robolectric.buildActivity(Activity::class.java).get(), billing.skusWithSkuDetails.value!![0])
        settle(billing, true)

        assertTrue(billing.isAppPurchased)
        assertTrue(AppPrefs(app).isAppPurchased())
        assertEquals(listOf("lifetime"), billing.purchases.value.orEmpty().flatMap { it.products })
    }
}
