package co.solvaza.library.objects

/**
 * A product as a store lists it: its Play details and purchases (sku) with the store item the
 * IAP config gives it (iapItem: title and description line), when the config has one.
 */
data class SkuInfo(val sku: AugmentedSkuDetails, val iapItem: IAPItem?) {
    val displayName: String
        get() = iapItem?.title ?: sku.skuDetails.title

    val moreDescription: String
        get() = iapItem?.format.orEmpty()

    /** The row icon's drawable; the configs name none, so 0 (no icon). */
    val icon: Int
        get() = 0
}
