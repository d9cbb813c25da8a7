/*
 * Billing SKU helpers: one checks the weekly store product for a trial, and the others map product
 * ids or period strings to display text.
 */
package unnamed

import android.content.Context
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.rokuremote.R

/**
 * Takes the first weekly item of the first store config entry and finds its SKU details. It
 * returns that product's trial flag, or false if any step finds nothing.
 */
fun BillingManager.checkUserHasTrial(): Boolean {
    val storeConfig = JsonHelper.toJsonArray(RemoteConfig.STORE_CONFIG.second.toString())
    val sku = StoreConfigItem.getDirectStoreConfig(storeConfig.firstOrNull()?.toString().defaultEmpty())
        ?.items?.firstOrNull { it.isWeekly() }

    val cItem = skusWithSkuDetails.value?.find {
        it.skuDetails.productId == sku
    }

    val trial = cItem?.skuDetails?.isTrial()
    return trial.defaultFalse()
}

fun String.convertPeriodToDuration(): String {
    // Only three-character periods are reduced to their digits: "P1W" becomes "1", while "P12M"
    // comes back unchanged.
    if (this.length != 3) return this
    val sb = StringBuilder()
    for (char in this) {
        if (char.isDigit()) {
            sb.append(char)
        }
    }
    return sb.toString()
}

fun String.formatDisplaySku(context: Context): String {
    val productIdLower = lowercase()
    var resultString= this
    // The first matching keyword wins, so "weekly_monthly" shows as weekly. An id with no keyword
    // is returned as it is.
    when {
        productIdLower.contains("weekly") -> {
            resultString = context.getString(R.string.weekly)
        }

        productIdLower.contains("monthly") -> {
            resultString = context.getString(R.string.monthly)
        }

        productIdLower.contains("yearly") -> {
            resultString = context.getString(R.string.yearly)
        }

        productIdLower.contains("lifetime") -> {
            resultString = context.getString(R.string.lifetime)
        }

    }
    return resultString
}

fun String.getESDescriptionSku(context: Context): String {
    val productIdLower = lowercase()
    var resultString = ""
    // Same keyword order as formatDisplaySku, but an id with no keyword gives the empty string.
    when {
        productIdLower.contains("weekly") -> {
            resultString = context.getString(R.string.auto_renew_weekly)
        }

        productIdLower.contains("monthly") -> {
            resultString = context.getString(R.string.auto_renew_monthly)
        }

        productIdLower.contains("yearly") -> {
            resultString = context.getString(R.string.auto_renew_yearly)
        }

        productIdLower.contains("lifetime") -> {
            resultString = context.getString(R.string.auto_renew_lifetime)
        }

    }
    return resultString
}

/**
 * Case-sensitive, unlike the lowercased checks above, so "WEEKLY" does not match.
 */
fun String.isWeekly() = this.contains("week")
