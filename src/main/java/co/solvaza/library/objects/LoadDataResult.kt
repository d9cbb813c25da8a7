package co.solvaza.library.objects

/** Billing's state: the connection, the products load and the purchases load. */
data class LoadDataResult(
    var connect: BillingStatus? = null,
    var product: BillingStatus? = null,
    var purchase: BillingStatus? = null
)
