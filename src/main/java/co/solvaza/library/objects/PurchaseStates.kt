package co.solvaza.library.objects

/**
 * A subscription's payment state as the Android Publisher API reports it (paymentState); -1, for
 * a one-time product, reads as UNKNOWN.
 */
enum class PaymentState(val value: Int) {
    UNKNOWN(-1), PENDING(0), RECEIVED(1), FREE_TRIAL(2), PENDING_DEFERRED(3);

    companion object {
        fun valueOf(value: Int): PaymentState = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}

/** A one-time product's purchase state as the Android Publisher API reports it (purchaseState). */
enum class PurchaseState(val value: Int) {
    UNKNOWN(-1), PURCHASED(0), CANCELED(1), PENDING(2);

    companion object {
        fun valueOf(value: Int): PurchaseState = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}

/** The purchase type the Android Publisher API reports: absent (-1) for a normal purchase. */
enum class PurchaseType(val value: Int) {
    NORMAL(-1), TEST(0), PROMO(1), REWARDED(2);

    companion object {
        fun valueOf(value: Int): PurchaseType = entries.firstOrNull { it.value == value } ?: NORMAL
    }
}

/** How a store row shows a product the user holds. */
enum class PurchaseStateInapp {
    Purchased, Subscribed, Cancelled
}
