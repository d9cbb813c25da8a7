/*
 * Builds a SupportData snapshot from an optional billing manager, ads manager and remote-config
 * flag. Product ids, purchased products, order ids and tokens are copied into new lists, and
 * billing status becomes two Booleans. Missing managers give empty lists, false billing flags and
 * null ads or SKU values.
 */
@file:JvmName("SupportDataKt")

package co.solvaza.library.objects

import unnamed.AdsManager
import unnamed.checkNull
import unnamed.BillingManager

fun initSupportData(billing: BillingManager? = null, adsManager: AdsManager? = null, remoteConfig: Boolean? = false): SupportData {
    val skuFirebase: ArrayList<String> = ArrayList()
    billing?.skusWithSkuDetails?.value?.filter {
        // Entries that checkNull flags, or whose SKU details it flags, are skipped before
        // productId is read.
        !it.checkNull() && !it.skuDetails.checkNull()
    }?.let { products ->
        products.forEach {
            skuFirebase.add(it.skuDetails.productId)
        }
    }

    val skuProducts: ArrayList<String> = ArrayList()
    val orderIds: ArrayList<String> = ArrayList()
    val tokenPayments: ArrayList<String> = ArrayList()
    billing?.purchases?.value?.forEach {
        // Only each purchase's first product is kept; the three lists stay index-aligned, one
        // entry per purchase.
        skuProducts.add(it.products.first())
        orderIds.add(it.orderId ?: "NOT_FOUND")
        tokenPayments.add(it.purchaseToken)
    }

    var billingConnect = false
    var isLoadBilling = false

    val e: LoadDataResult? = billing?.serviceBillingStatus?.value
    // A null status fails both comparisons, leaving both flags false.
    if(e?.connect == BillingStatus.CONNECTED) billingConnect = true
    if(e?.purchase == BillingStatus.LOAD_PURCHASE_SUCCESS) isLoadBilling = true

    return SupportData(
        billingConnect,
        isLoadBilling,
        billing?.skusList,
        skuFirebase,
        skuProducts,
        orderIds,
        tokenPayments,
        adsManager?.isShowAds,
        remoteConfig
    )
}
