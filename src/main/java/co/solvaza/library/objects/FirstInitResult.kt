package co.solvaza.library.objects

import co.solvaza.library.managers.LoadState

/** How the first setup ended: success (remote config and billing loaded) or timeout, and their states. */
data class FirstInitResult(
    var isSuccess: Boolean = false,
    var isTimeout: Boolean = false,
    var firebaseResult: LoadState? = null,
    var billingResult: LoadDataResult? = null
)
