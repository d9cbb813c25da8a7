package co.solvaza.library.objects

/** The outcome of verifying a purchase with the Android Publisher API. */
enum class VerifyStatus {
    VERIFY_SUCCESS, VERIFY_FAIL, VERIFY_IGNORE, VERIFY_SKIP_RETRY
}

/** A verification's status, with the message to show or the states the API reported. */
data class SubscriptionResult(
    val verifyStatus: VerifyStatus,
    val message: String? = null,
    val paymentState: PaymentState? = null,
    val purchaseState: PurchaseState? = null,
    val purchaseType: PurchaseType? = null
) {
    constructor(verifyStatus: VerifyStatus, paymentState: PaymentState, purchaseState: PurchaseState, purchaseType: PurchaseType) :
        this(verifyStatus, null, paymentState, purchaseState, purchaseType)
}
