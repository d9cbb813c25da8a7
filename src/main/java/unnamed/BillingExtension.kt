/*
 * Keeps a BillingManager's product list, purchased flag and saved purchase data in step with Play
 * Billing, and reads price, period and trial details out of ProductDetails. Product lists are
 * merged without duplicates by productId, and purchase lists by purchaseToken. Each
 * AugmentedSkuDetails takes its purchases from findPurchase or findPurchaseExtra, depending on
 * idSubExtraList. verifyPurchaseV2 and verifyPurchaseV4 build an Android Publisher client from
 * service account credentials in a raw resource and emit SubscriptionResult values as a cold Flow.
 * checkPurchaseWhenErrorQuery re-verifies the saved purchase on the IO dispatcher, clears the
 * saved data when that fails, and then calls setupPremium, which maps purchases, stores the flag
 * and posts it.
 */
@file:JvmName("BillingExtension")

package unnamed

import android.content.Context
import android.util.Log
import co.solvaza.library.R
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.DataPurchase
import co.solvaza.library.objects.ERROR_NETWORK
import co.solvaza.library.objects.PaymentState
import co.solvaza.library.objects.PurchaseState
import co.solvaza.library.objects.PurchaseType
import co.solvaza.library.objects.SubscriptionResult
import co.solvaza.library.objects.VerifyStatus
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.HttpRequestInitializer
import com.google.api.client.http.HttpTransport
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.androidpublisher.AndroidPublisher
import com.google.api.services.androidpublisher.model.ProductPurchase
import com.google.api.services.androidpublisher.model.SubscriptionPurchase
import com.google.auth.http.HttpCredentialsAdapter
import com.google.auth.oauth2.GoogleCredentials
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Currency
import unnamed.AppPrefs as PreferenceStore

/**
 * A null orderId gives false through the == true comparison, and any id with that prefix passes.
 */
fun verifyPurchaseV3(orderId: String?): Boolean {
    // order ids of Google Play purchases start with "GPA"
    return orderId?.startsWith("GPA") == true
}

/**
 * Appends one entry for each product whose productId is not yet in skuDetails; entries already
 * there are left as they are and their purchases are not refreshed here. Each candidate is checked
 * only against skuDetails, not against the other incoming products.
 */
fun BillingManager.addAugmentedSkuDetailList(skuDetails: MutableList<AugmentedSkuDetails>, products: List<ProductDetails>) {
    if (checkNull(products) || products.isEmpty()) return

    // *) only products that are not in the list yet
    products.filter { pd -> skuDetails.none { !checkNull(pd) && !checkNull(it) && !checkNull(it.skuDetails) && it.skuDetails.productId == pd.productId } }
        .also { listPd ->
            val asku = listPd.map {
                // Products listed in idSubExtraList read their purchases through
                // findPurchaseExtra, and all others through findPurchase; each result is copied
                // into a new MutableList.
                if (it.productId !in idSubExtraList) AugmentedSkuDetails(it, findPurchase(it.productId).toMutableList())
                else AugmentedSkuDetails(it, findPurchaseExtra(it.productId).toMutableList())
            }
            // Mutates the caller's list in place; nothing is returned.
            skuDetails.addAll(asku)
        }
}

/**
 * Refreshes purchases and localPremium on every entry that passes the checkNull filter, using the
 * same idSubExtraList split as addAugmentedSkuDetailList. localPremium is true only where
 * productId equals productPremium; with the default null, equals is false for every entry.
 */
fun BillingManager.mapAugmentedSkuDetailList(skuDetails: List<AugmentedSkuDetails>, productPremium: String? = null) {
    Log.d("BillingClientManager", "productPremium $productPremium")
    skuDetails.filter { !checkNull(it) && !checkNull(it.skuDetails) }.forEach { asku ->
        asku.skuDetails.productId.let { productId ->
            asku.purchases = if (productId !in idSubExtraList) {
                findPurchase(productId)
            } else {
                findPurchaseExtra(productId)
            }.toMutableList()
            asku.localPremium = asku.skuDetails.productId.equals(productPremium)
        }
    }
}

/**
 * Stores a DataPurchase built from the last purchase of details and its ProductDetails; an empty
 * or null purchases list passes null to map. A null details stores an empty DataPurchase(), which
 * is how checkPurchaseWhenErrorQuery wipes the saved purchase.
 */
fun savePurchaseWhenSuccess(details: AugmentedSkuDetails?, sharePreference: PreferenceStore) {
    if (details != null) {
        val pu = DataPurchase.Companion(null).map(details.purchases?.lastOrNull(), details.skuDetails)
        sharePreference.setPurchaseData(pu)
    } else {
        sharePreference.setPurchaseData(DataPurchase())
    }
}

/**
 * postValue lets this run off the main thread; observers get the value later, on the main thread.
 */
fun BillingManager.checkPurchasedStatusUpdatedFirst(clearRemove: Boolean = false) {
    // *) take the purchased status saved in the preferences, unless it is cleared
    this.isAppPurchased = if (!clearRemove) sharePreference.isAppPurchased() else false
    this.isAppPurchasedLiveData.postValue(this.isAppPurchased)
}

/**
 * Does not compute isAppPurchased; callers set it beforehand, as checkPurchaseWhenErrorQuery does.
 * Purchases are mapped before the flag is saved, and the load status is marked last.
 */
fun BillingManager.setupPremium(skuDetails: List<AugmentedSkuDetails>, productPremium: String?) {
    try {
        // *) map with Google skuDetail
        mapAugmentedSkuDetailList(skuDetails, productPremium)

        // *) save the purchased flag to the preferences
        sharePreference.setAppPurchased(isAppPurchased)

        isAppPurchasedLiveData.postValue(isAppPurchased)

        // *) mark the purchases as loaded
        serviceBillingStatus.also {
            // If serviceBillingStatus holds no value, no field is set and null is posted again.
            it.value?.purchase = BillingStatus.LOAD_PURCHASE_SUCCESS
            it.postValue(it.value)
        }
    } catch (ex: Exception) {
        // An exception ends the remaining steps and is not rethrown or logged.
        ex.fillInStackTrace()
    }
}

/**
 * Needs a saved purchase token; without one nothing is verified and setupPremium is not called.
 * The work runs in a new CoroutineScope on Dispatchers.IO that is not tied to any lifecycle, so
 * the function returns before verification finishes.
 */
fun BillingManager.checkPurchaseWhenErrorQuery(context: Context, resID: Int, skuDetailList: List<AugmentedSkuDetails>, sharePreference: PreferenceStore) {
    var data = sharePreference.getPurchaseData()

    if (data.purchaseToken.isNullOrEmpty()) return

    CoroutineScope(Dispatchers.IO).launch {
        // isLifetime on the last saved product id picks the one-time product endpoint over the
        // subscription one.
        verifyPurchaseV4(
            context = context,
            secretID = resID,
            id = data.products?.lastOrNull(),
            token = data.purchaseToken,
            isProd = isLifetime(data.products?.lastOrNull())
        )
            .catch {
                // Upstream errors become VERIFY_IGNORE, which the collector below treats as
                // purchased.
                emit(SubscriptionResult(VerifyStatus.VERIFY_IGNORE))
            }
            .collect {
                try {
                    // Both VERIFY_SUCCESS and VERIFY_IGNORE keep the user premium. For example, a
                    // secretID of 0 yields VERIFY_IGNORE, so isAppPurchased becomes true with no
                    // network call; only other statuses clear it.
                    isAppPurchased = it.verifyStatus == VerifyStatus.VERIFY_SUCCESS || it.verifyStatus == VerifyStatus.VERIFY_IGNORE
                    if (!isAppPurchased) {
                        savePurchaseWhenSuccess(null, sharePreference)
                        // Reloads after clearing so that setupPremium takes the product id from
                        // the cleared record, not the stale one.
                        data = sharePreference.getPurchaseData()
                    }
                    setupPremium(skuDetailList, data.products?.lastOrNull())
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
            }
    }
}

/**
 * purchaseToken is the identity key: a parent holding tokens a and b ignores a new purchase with
 * token b.
 */
fun addPurchaseItem(parent: MutableList<Purchase>, child: Purchase) {
    // *) add only if no purchase in the list has the same token
    if (parent.none { !checkNull(it) && it.purchaseToken == child.purchaseToken }) {
        parent.add(child)
    }
}

/**
 * A null list adds nothing. Candidates are checked only against parent as it was before the call,
 * so two entries in list that share a token are both added.
 */
fun addPurchaseList(parent: MutableList<Purchase>, list: List<Purchase>?) {
    (list?.filter { p ->
        parent.none { fPurchase ->
            !checkNull(fPurchase) && !checkNull(p) && p.purchaseToken == fPurchase.purchaseToken
        }
    } ?: ArrayList()).also {
        parent.addAll(it)
    }
}

/**
 * Keeps the offer holding the single cheapest pricing phase across all offers, using a strict
 * comparison so that ties keep the first one seen. For example, offer A with phases 0 and 9990000
 * against offer B with 4990000 gives A, at 0. Returns an empty string for null or empty input, or
 * when no phase exists.
 */
fun leastPricedOfferToken(offerDetails: List<ProductDetails.SubscriptionOfferDetails>?): String {
    var offerToken = String()
    if (offerDetails.isNullOrEmpty()) return offerToken
    var leastPricedOffer: ProductDetails.SubscriptionOfferDetails
    var lowestPrice = Long.MAX_VALUE

    offerDetails.forEach { offerDetail ->
        for (price in offerDetail.pricingPhases.pricingPhaseList) {
            if (price.priceAmountMicros < lowestPrice) {
                lowestPrice = price.priceAmountMicros
                leastPricedOffer = offerDetail
                offerToken = leastPricedOffer.offerToken
            }
        }
    }
    return offerToken
}

/**
 * Returns micros divided by one million, so 4990000 becomes 4.99. Currency.getInstance needs a
 * valid ISO 4217 code, so a product with no readable currency code throws here.
 */
fun ProductDetails.getPrice(): Double {
    val format: NumberFormat = NumberFormat.getInstance()
    val currency = Currency.getInstance(getPriceCurrencyCode())
    format.maximumFractionDigits = currency.defaultFractionDigits
    format.currency = currency
    val priceAmount = getPriceAmountMicros() / 1_000_000.0
    return priceAmount
}

/**
 * One-time products read their single offer. Subscriptions read the last pricing phase of the
 * first offer, which after any trial or intro phases is normally the recurring one. The result is
 * an empty string when either is absent.
 */
fun ProductDetails.getPriceCurrencyCode(): String {
    if (productType == BillingClient.ProductType.INAPP) {
        return oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
    }
    val pricingPhases = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
    return pricingPhases?.lastOrNull()?.priceCurrencyCode ?: ""
}

/**
 * Same offer and phase choice as getPriceCurrencyCode; the result is 0 when there is no offer or
 * phase.
 */
fun ProductDetails.getPriceAmountMicros(): Long {
    if (productType == BillingClient.ProductType.INAPP) {
        return oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0
    }
    val pricingPhases = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
    return pricingPhases?.lastOrNull()?.priceAmountMicros ?: 0
}

/**
 * Same selection again, returning the store's already formatted price string.
 */
fun ProductDetails.getFormattedPrice(): String {
    if (productType == BillingClient.ProductType.INAPP) {
        return oneTimePurchaseOfferDetails?.formattedPrice ?: ""
    }
    val pricingPhases = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
    return pricingPhases?.lastOrNull()?.formattedPrice ?: ""
}

/**
 * Skips free phases. For example, phases of P1W at 0 and P1M at 4990000 give P1M; the result is
 * empty when the first offer has no paid phase.
 */
fun ProductDetails.getSubscriptionPeriod(): String {
    val pricingPhases = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
    return pricingPhases?.lastOrNull { it.priceAmountMicros != 0L }?.billingPeriod ?: ""
}

/**
 * Returns an empty string when the first offer has no zero-priced phase.
 */
fun ProductDetails.getFreeTrialPeriod(): String {
    val pricingPhases = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
    return pricingPhases?.firstOrNull { it.priceAmountMicros == 0L }?.billingPeriod ?: ""
}

/**
 * A missing offer or phase gives false, because null == 0L is false.
 */
fun ProductDetails.isTrial() =
    if (productType == BillingClient.ProductType.INAPP) {
        oneTimePurchaseOfferDetails?.priceAmountMicros == 0L
    } else {
        val pricingPhases = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
        pricingPhases?.firstOrNull()?.priceAmountMicros == 0L
    }

/**
 * Works in stages, and each stage ends the flow after one emit. No secret resource or a false
 * checkPurchase gives IGNORE, and a null purchase gives IGNORE. An orderId that fails
 * verifyPurchaseV3 gives FAIL. An orderId or token matching the cached success id gives SUCCESS
 * with no network call. Otherwise the Play Developer API is queried.
 */
fun verifyPurchaseV2(
    sharePreference: PreferenceStore,
    context: Context,
    secretID: Int,
    purchase: Purchase?,
    checkPurchase: Boolean,
    isProd: Boolean
): Flow<SubscriptionResult> = flow {
    if (c@ (secretID != 0 && checkPurchase)) {
        if (purchase == null) {
            emit(SubscriptionResult(VerifyStatus.VERIFY_IGNORE))
            return@flow
        }
        // A missing or empty orderId skips this check and goes on to the server call.
        if (!purchase.orderId.isNullOrEmpty() && !verifyPurchaseV3(purchase.orderId)) {
            emit(SubscriptionResult(VerifyStatus.VERIFY_FAIL, context.getString(R.string.string_payment_failed)))
            return@flow
        }

        // *) check with the saved order id first
        val savedOrderId = (getSharePref(sharePreference.context)
            .getString(STRING_VERIFY_SUCCESS_ORDER_ID, "")?.let { convert(it) } ?: "") as String
        // Both fields are compared because a successful run stores the token when orderId is null.
        if (savedOrderId.isNotEmpty() && (savedOrderId == purchase.orderId || savedOrderId == purchase.purchaseToken)) {
            emit(SubscriptionResult(VerifyStatus.VERIFY_SUCCESS))
            return@flow
        }

        try {
            val token = purchase.purchaseToken
            var tokenTrial = ""
            val httpTransport: HttpTransport = NetHttpTransport()
            val jsonFactory: JsonFactory = JacksonFactory.getDefaultInstance()

            // *) service account credentials from the raw resource
            val inputStream = context.resources.openRawResource(secretID)

            // Credentials are read and scoped for the Android Publisher API on every call.
            val credential: GoogleCredentials = GoogleCredentials
                .fromStream(inputStream)
                .createScoped(mutableListOf("https://www.googleapis.com/auth/androidpublisher"))

            val requestInitializer: HttpRequestInitializer = HttpCredentialsAdapter(credential)
            val service = AndroidPublisher.Builder(httpTransport, jsonFactory, requestInitializer).build()
            val purchases = service.purchases()

            // *) need [isProd] to use [ProductPurchase] instead of [SubscriptionPurchase]
            val productsRequest = purchases.products()[purchase.packageName, purchase.products.lastOrNull(), token]
            val subscriptionRequest = purchases.subscriptions()[purchase.packageName, purchase.products.lastOrNull(), token]

            val result = if (isProd) {
                productsRequest.execute() as ProductPurchase? to null
            } else {
                null to subscriptionRequest.execute() as SubscriptionPurchase?
            }

            // An absent or empty response from the chosen endpoint counts as a failed
            // verification.
            if ((result.first == null || result.first?.isEmpty() == true) && (result.second == null || result.second?.isEmpty() == true)) {
                emit(SubscriptionResult(VerifyStatus.VERIFY_FAIL, context.getString(R.string.string_verify_fail)))
                return@flow
            }

            // *) save trial | register with trial billing
            if (result.second?.paymentState == 2) tokenTrial = token
            // Written on every verification that gets this far, so a non-trial purchase stores an
            // empty string and replaces an earlier trial token.
            sharePreference.storeData(STRING_TRIAL_TOKEN, tokenTrial)

            // *) a wrong purchase status returns [VERIFY_SKIP_RETRY]
            val paymentState = result.second?.paymentState ?: -1
            val purchaseState = result.first?.purchaseState ?: -1
            val purchaseType = result.second?.purchaseType ?: result.first?.purchaseType ?: -1

            // Only one response side is ever non-null. Subscriptions pass with paymentState 1 or
            // 2, and one-time products pass with purchaseState 0. For example, a subscription with
            // paymentState 0 gives VERIFY_SKIP_RETRY.
            if (result.second?.paymentState != 1 && result.second?.paymentState != 2 && result.first?.purchaseState != 0) {
                emit(SubscriptionResult(VerifyStatus.VERIFY_SKIP_RETRY, context.getString(R.string.string_verify_fail)))
                return@flow
            }

            // *) saved success result
            sharePreference.storeData(STRING_VERIFY_SUCCESS_ORDER_ID, purchase.orderId ?: token)

            // Fields that the chosen response type lacks reach valueOf as -1.
            val pPaymentState = PaymentState.Companion.valueOf(paymentState)
            val pPurchaseState = PurchaseState.Companion.valueOf(purchaseState)
            val pPurchaseType = PurchaseType.Companion.valueOf(purchaseType)

            emit(SubscriptionResult(VerifyStatus.VERIFY_SUCCESS, pPaymentState, pPurchaseState, pPurchaseType))
        } catch (ex: Exception) {
            // A GoogleJsonResponseException, an HTTP error from the API, gives FAIL. Any other
            // exception is thrown as ERROR_NETWORK, so collectors must catch it. handleExecption
            // receives a wrapping RuntimeException that carries the message.
            ex.message?.also { showLog(it) }
            handleExecption(RuntimeException("VerifyPurchaseV2 Exception, just ignore! ${ex.message}"))
            if (ex is GoogleJsonResponseException) {
                emit(SubscriptionResult(VerifyStatus.VERIFY_FAIL, context.getString(R.string.string_verify_fail)))
            } else {
                throw ERROR_NETWORK()
            }
        }
    } else {
        emit(SubscriptionResult(VerifyStatus.VERIFY_IGNORE))
    }
}

/**
 * Stateless variant: the package name comes from context, the product id and token are passed in,
 * and no preference cache is read or written. Every path emits one result, and no verification
 * exception is rethrown. A missing secret gives IGNORE, and a missing token or an HTTP error gives
 * FAIL. Any other exception gives IGNORE, which checkPurchaseWhenErrorQuery counts as purchased.
 */
fun verifyPurchaseV4(
    context: Context,
    secretID: Int,
    id: String?,
    token: String?,
    isProd: Boolean
): Flow<SubscriptionResult> = flow {
    if (secretID == 0) {
        emit(SubscriptionResult(VerifyStatus.VERIFY_IGNORE))
        return@flow
    }
    if (token.isNullOrEmpty()) {
        emit(SubscriptionResult(VerifyStatus.VERIFY_FAIL))
        return@flow
    }
    try {
        val httpTransport: HttpTransport = NetHttpTransport()
        val jsonFactory: JsonFactory = JacksonFactory.getDefaultInstance()

        // *) service account credentials from the raw resource
        val inputStream = context.resources.openRawResource(secretID)

        val credential: GoogleCredentials = GoogleCredentials
            .fromStream(inputStream)
            .createScoped(mutableListOf("https://www.googleapis.com/auth/androidpublisher"))

        val requestInitializer: HttpRequestInitializer = HttpCredentialsAdapter(credential)
        val service = AndroidPublisher.Builder(httpTransport, jsonFactory, requestInitializer).build()
        val purchases = service.purchases()

        // *) need [isProd] to use [ProductPurchase] instead of [SubscriptionPurchase]
        val productsRequest = purchases.products()[context.packageName, id, token]
        val subscriptionRequest = purchases.subscriptions()[context.packageName, id, token]

        val result = if (isProd) {
            productsRequest.execute() as ProductPurchase? to null
        } else {
            null to subscriptionRequest.execute() as SubscriptionPurchase?
        }

        if ((result.first == null || result.first?.isEmpty() == true) && (result.second == null || result.second?.isEmpty() == true)) {
            emit(SubscriptionResult(VerifyStatus.VERIFY_FAIL))
            return@flow
        }

        val paymentState = result.second?.paymentState ?: -1
        val purchaseState = result.first?.purchaseState ?: -1
        val purchaseType = result.second?.purchaseType ?: result.first?.purchaseType ?: -1

        // Same acceptance rule as verifyPurchaseV2, but a rejected state gives FAIL here instead
        // of VERIFY_SKIP_RETRY.
        if (result.second?.paymentState != 1 && result.second?.paymentState != 2 && result.first?.purchaseState != 0) {
            emit(SubscriptionResult(VerifyStatus.VERIFY_FAIL))
            return@flow
        }

        val pPaymentState = PaymentState.Companion.valueOf(paymentState)
        val pPurchaseState = PurchaseState.Companion.valueOf(purchaseState)
        val pPurchaseType = PurchaseType.Companion.valueOf(purchaseType)

        emit(SubscriptionResult(VerifyStatus.VERIFY_SUCCESS, pPaymentState, pPurchaseState, pPurchaseType))
    } catch (ex: Exception) {
        ex.message?.also { showLog(it) }
        if (ex is GoogleJsonResponseException) {
            emit(SubscriptionResult(VerifyStatus.VERIFY_FAIL))
        } else {
            emit(SubscriptionResult(VerifyStatus.VERIFY_IGNORE))
        }
    }
}
