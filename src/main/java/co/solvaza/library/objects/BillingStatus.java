package co.solvaza.library.objects;

/**
 * Billing connection and load states. Reordering the constants changes each one's ordinal.
 */
public enum BillingStatus {
    START,
    STOP,
    CONNECTED,
    LOADING,
    LOAD_FAIL,
    LOAD_PRODUCT_FAIL,
    LOAD_PURCHASE_FAIL,
    LOAD_PRODUCT_SUCCESS,
    LOAD_PURCHASE_SUCCESS,
    LOAD_PRODUCT_RETRY,
    LOAD_PURCHASE_RETRY,
    CONNECT_FAIL,
    STOP_CONNECT
}
