/*
 * Checks connectivity, remote config and billing state, restarts whichever part failed, and counts
 * each retry in counters kept on BaseApplication. While a counter is below its cap, it throws to
 * fail the flow. It emits true only when every check passes or the relevant retries are used up.
 * Only the offline branch resets the counters.
 */
package unnamed

import android.util.Log
import co.solvaza.library.managers.LoadState
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.ERROR_BILLING
import co.solvaza.library.objects.ERROR_FIREBASE
import co.solvaza.library.objects.ERROR_NETWORK
import co.solvaza.library.views.BaseApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

internal fun BaseApplication.flowReloadData(): Flow<Boolean> = flow {
    Log.d(
        "BaseApplication",
        "flowReloadData tryAgainGetRemote=$tryAgainGetRemote tryAgainPurchase=$tryAgainPurchase " +
                "tryAgainGetPurchase=$tryAgainGetPurchase tryAgainConnectBilling=" +
                "$tryAgainConnectBilling tryAgainGetProduct=$tryAgainGetProduct",
    )

    val status: Int = NetworkState.getConnectivityStatus(this@flowReloadData)
    val connected = (status != NetworkState.TYPE_NOT_CONNECTED)

    // These are snapshots taken once. Every check below uses them, even after a reload has been
    // started.
    val currentTripleStatus = billingManager.serviceBillingStatus.value
    val remoteStatus = liveDataRemoteConfig.value

    if (!connected) {
        liveDataReloadAds.postValue(true)

        // Being offline resets all retry counts, so a later online run gets full retries again.
        tryAgainPurchase = 0
        tryAgainGetPurchase = 0
        tryAgainConnectBilling = 0
        tryAgainGetProduct = 0
        tryAgainGetRemote = 0

        throw ERROR_NETWORK()
    }

    if (remoteStatus == LoadState.LOAD_FAIL ||
        remoteStatus == LoadState.LOAD_DEFAULT
    ) {
        if (tryAgainGetRemote < Constants.MAX_RETRY_FLOW) {
            // The callback runs only when the reload reports back. The counter increments and
            // ERROR_FIREBASE is thrown at once, without waiting for it.
            reloadRemoteConfig(false) {
                if (it) {

                    if (liveDataReloadAds.value == true) {
                        if (baseAdsManager()?.canRequestAds() == true) {
                            baseAdsManager()?.preloadAds()
                        } else {
                            liveDataReloadAds.value = false
                        }
                    }

                    // After a successful remote reload, a stopped or failed billing connection is
                    // restarted; otherwise all billing data is queried again.
                    if (currentTripleStatus?.connect == BillingStatus.STOP ||
                        currentTripleStatus?.connect == BillingStatus.CONNECT_FAIL
                    ) {
                        billingManager.stop()
                        billingManager.start(publicKeyOfGoogle, jsonVerifyPurchase)

                        tryAgainConnectBilling += 1
                    } else {
                        billingManager.queryAll()
                    }
                }
            }

            tryAgainGetRemote += 1
            throw ERROR_FIREBASE()
        }
    }

    if (remoteStatus == LoadState.LOAD_SUCCESS) {
        if (liveDataReloadAds.value == true) {
            if (baseAdsManager()?.canRequestAds() == true) {
                baseAdsManager()?.preloadAds()
            } else {
                liveDataReloadAds.postValue(false)
            }
        }

        // Restarting billing fails this run with IOException so that product and purchase checks
        // do not use the stale status.
        if ((
                currentTripleStatus?.connect == BillingStatus.STOP ||
                    currentTripleStatus?.connect == BillingStatus.CONNECT_FAIL
                )
            && tryAgainConnectBilling < Constants.MAX_RETRY_FLOW
        ) {
            billingManager.stop()
            billingManager.start(publicKeyOfGoogle, jsonVerifyPurchase)

            tryAgainConnectBilling += 1

            throw IOException()
        } else {
            // Products are requeried when loading failed or no product details exist, up to
            // MAX_RETRY_FLOW times.
            if ((currentTripleStatus?.product == BillingStatus.LOAD_PRODUCT_FAIL) ||
                billingManager.skusWithSkuDetails.value.isNullOrEmpty()
            ) {
                if (tryAgainGetProduct < Constants.MAX_RETRY_FLOW) {
                    billingManager.queryProducts()

                    tryAgainGetProduct += 1
                }
            }
            if (currentTripleStatus?.purchase == BillingStatus.LOAD_PURCHASE_FAIL &&
                tryAgainGetPurchase < Constants.MAX_RETRY_FLOW
            ) {
                billingManager.queryPurchases()

                tryAgainGetPurchase += 1
            }

            // Purchases loaded yet nothing owned are queried again, capped separately by
            // MAX_RETRY_QUERY_PURCHASE.
            if (currentTripleStatus?.purchase == BillingStatus.LOAD_PURCHASE_SUCCESS &&
                tryAgainPurchase < Constants.MAX_RETRY_QUERY_PURCHASE &&
                !billingManager.isAppPurchased()
            ) {
                println("BaseApplication $tryAgainPurchase")
                billingManager.queryPurchases()
                tryAgainPurchase += 1
            }
        }
    }

    // Any remote status other than success fails the run until tryAgainGetRemote reaches
    // MAX_RETRY_FLOW; then it falls through.
    if ((remoteStatus == LoadState.LOAD_SUCCESS)) {
    } else {
        if (tryAgainGetRemote < Constants.MAX_RETRY_FLOW) {
            throw IOException()
        }
    }

    // Missing SKUs or details fail the run while either the connect or the product counter is
    // under its cap.
    if (billingManager.skusList.isEmpty() || billingManager.skusWithSkuDetails.value.isNullOrEmpty()) {
        if (
            tryAgainConnectBilling < Constants.MAX_RETRY_FLOW || tryAgainGetProduct < Constants.MAX_RETRY_FLOW
        ) {
            throw IOException()
        }
    }

    // An app that is not purchased always fails with ERROR_BILLING until tryAgainPurchase reaches
    // its cap.
    if (
        tryAgainPurchase < Constants.MAX_RETRY_QUERY_PURCHASE &&
            !billingManager.isAppPurchased()
    ) {
        throw ERROR_BILLING()
    }

    if (
        currentTripleStatus?.purchase != BillingStatus.LOAD_PURCHASE_SUCCESS &&
            tryAgainConnectBilling < Constants.MAX_RETRY_FLOW &&
            tryAgainGetPurchase < Constants.MAX_RETRY_FLOW
    ) {
        throw IOException()
    }

    // The purchase check above needs both counters under the cap to throw; a product that is not
    // loaded needs the same.
    if (
        currentTripleStatus?.product != BillingStatus.LOAD_PRODUCT_SUCCESS &&
        (tryAgainConnectBilling < Constants.MAX_RETRY_FLOW && tryAgainGetProduct < Constants.MAX_RETRY_FLOW)
    ) {
        throw IOException()
    }

    // Reached only when no check above threw.
    emit(true)
}
