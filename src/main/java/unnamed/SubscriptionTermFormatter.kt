package unnamed

import android.content.Context
import co.solvaza.library.objects.SkuInfo

/** The subscription terms' words for one plan: its name and its price, e.g. "Weekly ($1.00)". */
object SubscriptionTermFormatter {
    @Suppress("UNUSED_PARAMETER")
    fun getSubscriptionContentTerm(info: SkuInfo, context: Context): String =
        "${info.displayName} (${info.sku.skuDetails.getFormattedPrice()})"
}
