/*
 * Keeps a Play Billing connection and turns its answers into LiveData. start connects, and then
 * product details and purchases are each fetched by a chain of asynchronous queries, one product
 * type at a time. Purchases from a query or from onPurchasesUpdated go into purchaseList and are
 * verified on an IO coroutine. That coroutine sets isAppPurchased, saves the result and may
 * schedule a trial reminder. Each step records its progress in serviceBillingStatus through
 * updateStatus. billingClient is null before start and after stop, and the query and buy methods
 * return early then, so start must come first.
 */
package unnamed

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.R
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.LoadDataResult
import co.solvaza.library.objects.PopupEnum
import co.solvaza.library.objects.SubscriptionResult
import co.solvaza.library.objects.VerifyStatus
import co.solvaza.library.security.NotificationTrialReceiver
import co.solvaza.library.views.BaseApplication
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The app's billing manager (also BillingClientManager and zo): the products the app sells
 * (skusList, from the store and IAP configs) with their Play details (skusWithSkuDetails), the
 * user's purchases (purchases) and whether the app is purchased (isAppPurchased,
 * isAppPurchasedLiveData, kept in AppPrefs). The app is purchased only when Play Billing reports a
 * purchase and its verification (verifyPurchaseV2) does not reject it. A failed connection, query
 * or verification posts its billing warning, whose tap retries (NotificationReceiver).
 */
class BillingManager(private val application: Application) : PurchasesUpdatedListener {
    /**
     * Log tag for the response codes that onPurchasesUpdated does not handle.
     */
    val tag = "BillingClientManager"

    /**
     * Passed to verifyPurchaseV2, savePurchaseWhenSuccess and checkPurchaseWhenErrorQuery.
     */
    val sharePreference = AppPrefs(application)

    /**
     * Posted once every product-type query in queryProducts succeeds; verifyPurchases and the
     * purchase-query fallback read its current value.
     */
    val skusWithSkuDetails = MutableLiveData<List<AugmentedSkuDetails>>()
    val purchases = MutableLiveData<List<Purchase>>()
    /**
     * Starts with a LoadDataResult, so updateStatus has an object to change.
     */
    val serviceBillingStatus = MutableLiveData(LoadDataResult())

    /**
     * The JVM name keeps this getter from clashing with the isAppPurchased() function, because
     * Kotlin gives an is-prefixed property's getter the property's own name.
     */
    @get:JvmName("isAppPurchasedValue")
    var isAppPurchased = false

    /**
     * Renamed because of the same kind of clash, here with isAppPurchasedLiveData().
     */
    @get:JvmName("isAppPurchasedLiveDataValue")
    val isAppPurchasedLiveData = MutableLiveData<Boolean>()

    fun isAppPurchased(): Boolean = isAppPurchased

    fun isAppPurchasedLiveData(): MutableLiveData<Boolean> = isAppPurchasedLiveData

    /**
     * Changed only by updateSkuList; queryProducts splits it with isLifetime.
     */
    var skusList: List<String> = emptyList()
        private set

    /** Subscriptions whose purchases findPurchaseExtra looks up; none are configured. */
    val idSubExtraList: List<String> = emptyList()

    private var billingClient: BillingClient? = null
    /**
     * Stored by start for every verification call; it is 0 until then.
     */
    private var jsonVerifyResId = 0
    /**
     * The last merged purchase list, which is the only list findPurchase searches; it stays empty
     * until a purchase query or update finishes.
     */
    private var purchaseList: List<Purchase> = emptyList()

    /** Connects to Play Billing and loads products and purchases once connected. */
    fun start(publicKey: String, jsonVerifyResId: Int) {
        // Stored before connecting, because the setup callback can lead to verification, which
        // reads this value.
        this.jsonVerifyResId = jsonVerifyResId
        checkPurchasedStatusUpdatedFirst()
        updateStatus { connect = BillingStatus.START }
        // Registers this object as the PurchasesUpdatedListener, so purchases made through buy
        // arrive in onPurchasesUpdated; pending purchases are reported but later filtered out.
        val client = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    updateStatus { connect = BillingStatus.CONNECTED }
                    queryAll()
                } else {
                    updateStatus { connect = BillingStatus.CONNECT_FAIL }
                    warn(application.getString(R.string.string_load_store_fail), PopupEnum.CONNECT)
                }
            }

            override fun onBillingServiceDisconnected() {
                // Only the status changes here; nothing reconnects.
                updateStatus { connect = BillingStatus.STOP }
            }
        })
    }

    fun stop() {
        // Clearing the field makes later queries and buy return early until start runs again.
        billingClient?.endConnection()
        billingClient = null
        updateStatus { connect = BillingStatus.STOP }
    }

    fun updateSkuList(list: List<String>) {
        skusList = list
        // While the client is not connected, the new list is only stored; the queryAll after a
        // successful setup then reads it.
        if (billingClient?.isReady == true) queryProducts()
    }

    /**
     * Both chains start at once and run independently, and each reports its own status field.
     */
    fun queryAll() {
        queryProducts()
        queryPurchases()
    }

    fun reloadSkuList() = queryAll()

    /** Lifetime products are one-time ("inapp") products, all others subscriptions. */
    fun queryProducts() {
        val client = billingClient ?: return
        updateStatus { product = BillingStatus.LOADING }
        // Example: given ids a, b and c where only a contains LIFE_TIME_SKU, one INAPP query asks
        // for a, and then one SUBS query asks for b and c. A group with no ids is dropped, so no
        // query is sent for it.
        val (inApp, subs) = skusList.partition { isLifetime(it) }
        val queries = listOf(BillingClient.ProductType.INAPP to inApp, BillingClient.ProductType.SUBS to subs).filter { it.second.isNotEmpty() }
        val found = mutableListOf<ProductDetails>()
        // Each query starts from the previous query's callback, so found fills in order. The first
        // failure ends the chain without posting skusWithSkuDetails.
        fun next(index: Int) {
            // With an empty skusList there are no queries, so this branch runs at once and posts
            // what an empty found list yields.
            if (index == queries.size) {
                val details = mutableListOf<AugmentedSkuDetails>()
                addAugmentedSkuDetailList(details, found)
                skusWithSkuDetails.postValue(details)
                updateStatus { product = BillingStatus.LOAD_PRODUCT_SUCCESS }
                return
            }
            val (type, ids) = queries[index]
            val params = QueryProductDetailsParams.newBuilder().setProductList(ids.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            }).build()
            client.queryProductDetailsAsync(params) { result, list ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    found.addAll(list)
                    next(index + 1)
                } else {
                    updateStatus { product = BillingStatus.LOAD_PRODUCT_FAIL }
                    warn(application.getString(R.string.string_load_store_fail), PopupEnum.PRODUCT)
                }
            }
        }
        next(0)
    }

    fun queryPurchases() {
        val client = billingClient ?: return
        updateStatus { purchase = BillingStatus.LOADING }
        // Purchases are requested per type, so one-time products and subscriptions are fetched one
        // after the other.
        val types = listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)
        val found = mutableListOf<Purchase>()
        fun next(index: Int) {
            if (index == types.size) {
                // purchaseList is replaced only after both types succeed; a failed type leaves the
                // earlier list in place.
                purchaseList = found
                purchases.postValue(found)
                verifyPurchases(found)
                return
            }
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(types[index]).build()) { result, list ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    addPurchaseList(found, list)
                    next(index + 1)
                } else {
                    updateStatus { purchase = BillingStatus.LOAD_PURCHASE_FAIL }
                    warn(application.getString(R.string.string_load_store_fail), PopupEnum.PURCHASE)
                    // The fallback receives the product details loaded so far, or an empty list
                    // when none have been posted.
                    checkPurchaseWhenErrorQuery(application, jsonVerifyResId, skusWithSkuDetails.value.orEmpty(), sharePreference)
                }
            }
        }
        next(0)
    }

    /**
     * Matches purchases whose product list includes the id, because one purchase can cover several
     * products.
     */
    fun findPurchase(productId: String): List<Purchase> = purchaseList.filter { productId in it.products }

    fun findPurchaseExtra(productId: String): List<Purchase> = findPurchase(productId)

    /** Opens Play's purchase sheet; oldSku names the subscription this one replaces. */
    fun buy(activity: Activity, details: AugmentedSkuDetails, oldSku: String? = null) {
        val client = billingClient ?: return
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details.skuDetails)
        // The offer token is set only when leastPricedOfferToken returns a non-empty one;
        // otherwise the product goes without a token.
        leastPricedOfferToken(details.skuDetails.subscriptionOfferDetails).takeIf { it.isNotEmpty() }?.let { product.setOfferToken(it) }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build()))
        // When oldSku matches a purchase, the last match's token makes this a subscription change;
        // with no match the flow is a plain purchase.
        oldSku?.let { findPurchase(it).lastOrNull() }?.let {
            params.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(it.purchaseToken).build())
        }
        client.launchBillingFlow(activity, params.build())
    }

    fun launchFlow(activity: Activity, details: AugmentedSkuDetails) = buy(activity, details)

    /** Play's subscriptions page, for one product when sku is given. */
    fun getOpenPlayStoreIntent(sku: String?): Intent {
        val url = if (sku.isNullOrEmpty()) "https://play.google.com/store/account/subscriptions"
        else "https://play.google.com/store/account/subscriptions?sku=$sku&package=${application.packageName}"
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an activity,
        // such as the application.
        return Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // New purchases are added to a copy of the known list, and the whole list is
                // verified again, so the premium choice can still fall on an older purchase.
                val all = purchaseList.toMutableList()
                addPurchaseList(all, purchases)
                purchaseList = all
                this.purchases.postValue(all)
                verifyPurchases(all)
            }

            // Play reports the item as already owned, so the purchases are reloaded from Play.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> queryPurchases()
            else -> showLog("onPurchasesUpdated ${billingResult.responseCode} ${billingResult.debugMessage}", tag)
        }
    }

    /**
     * The first bought purchase that verification does not reject makes the app purchased; with
     * none, it is not. As in checkPurchaseWhenErrorQuery, a verification that cannot run counts
     * as ignored.
     */
    private fun verifyPurchases(list: List<Purchase>) {
        // Pending purchases are left out, so only completed ones can make the app purchased.
        val bought = list.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // Each purchase's flow is collected to completion before the next purchase starts.
        CoroutineScope(Dispatchers.IO).launch {
            var premium: Purchase? = null
            for (p in bought) {
                // Example: for bought purchases A and then B, if A's result is VERIFY_FAIL, a
                // warning is posted and B is checked next. A VERIFY_SUCCESS for B makes B the
                // premium purchase, and later results cannot replace it.
                verifyPurchaseV2(sharePreference, application, jsonVerifyResId, p, true, isLifetime(p.products.lastOrNull()))
                    .catch { emit(SubscriptionResult(VerifyStatus.VERIFY_IGNORE)) }
                    .collect {
                        if (it.verifyStatus == VerifyStatus.VERIFY_FAIL) warn(it.message, PopupEnum.VERIFY_FAIL)
                        if (it.verifyStatus == VerifyStatus.VERIFY_SKIP_RETRY) warn(it.message, PopupEnum.VERIFY)
                        if (premium == null && (it.verifyStatus == VerifyStatus.VERIFY_SUCCESS || it.verifyStatus == VerifyStatus.VERIFY_IGNORE)) premium = p
                    }
            }
            isAppPurchased = premium != null
            // The premium product is the last id in the purchase's product list.
            val productPremium = premium?.products?.lastOrNull()
            val skus = skusWithSkuDetails.value.orEmpty()
            val details = skus.firstOrNull { it.skuDetails.productId == productPremium }
            // Saving happens when no purchase qualifies (with null details) or when the premium
            // product's details are loaded. A premium purchase whose product is not in
            // skusWithSkuDetails is not saved here.
            if (premium == null || details != null) savePurchaseWhenSuccess(details, sharePreference)
            // details is non-null only when premium is set, so the assertion holds.
            if (details != null) scheduleTrialReminder(premium!!, details.skuDetails)
            // Runs in every case, with a null product when nothing qualifies.
            setupPremium(skus, productPremium)
        }
    }

    /**
     * A purchase still in its free trial (its product's free pricing phase, from the purchase time)
     * sets the alarm that NotificationTrialReceiver answers, to ring a day before the trial ends.
     */
    private fun scheduleTrialReminder(purchase: Purchase, product: ProductDetails) {
        // Only a single-unit period such as P7D or P1M matches; a mixed one such as P1M2D
        // schedules nothing.
        val (count, unit) = Regex("P(\\d+)([DWMY])").matchEntire(product.getFreeTrialPeriod())?.destructured ?: return
        val ring = Calendar.getInstance().apply {
            timeInMillis = purchase.purchaseTime
            // Example: with P7D, 7 days are added to purchaseTime and the next line steps back
            // one, so the alarm rings 6 days after the purchase. Y, the only unit missing from the
            // map, falls back to Calendar.YEAR.
            add(mapOf("D" to Calendar.DATE, "W" to Calendar.WEEK_OF_YEAR, "M" to Calendar.MONTH)[unit] ?: Calendar.YEAR, count.toInt())
            add(Calendar.DATE, -1)
        }.timeInMillis
        // A ring time that has already passed schedules nothing.
        if (ring < System.currentTimeMillis()) return
        // The fixed request code and FLAG_UPDATE_CURRENT reuse one PendingIntent, so each new
        // alarm replaces the previous one instead of adding another.
        val alarm = PendingIntent.getBroadcast(application, REQUEST_ALARM_TRIAL, Intent(application, NotificationTrialReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // set is inexact on recent Android versions, and RTC_WAKEUP wakes the device at the given
        // wall-clock time.
        application.getSystemService(AlarmManager::class.java).set(AlarmManager.RTC_WAKEUP, ring, alarm)
    }

    /**
     * Every warning goes through the application's notification helper, tagged with the PopupEnum
     * of the step that failed.
     */
    private fun warn(message: String?, type: PopupEnum) = BaseApplication.instance.showNotificationWaring(application, message, type)

    private fun updateStatus(change: LoadDataResult.() -> Unit) {
        // The current object is changed in place and reposted, so fields set by earlier calls keep
        // their values. postValue lets the Play callbacks call this from any thread.
        val status = serviceBillingStatus.value ?: LoadDataResult()
        status.change()
        serviceBillingStatus.postValue(status)
    }
}

/**
 * A case-insensitive substring check; a null id, such as one from a purchase with no products, is
 * not lifetime.
 */
fun isLifetime(productId: String?): Boolean = productId?.contains(LIFE_TIME_SKU, ignoreCase = true) == true
