package co.solvaza.library.objects

/**
 * What a billing warning notification is about; NotificationReceiver acts on it when tapped:
 * products or purchases not loaded (query again), no billing connection (restart billing), the
 * trial ending (open the Play subscriptions page), a purchase not verified (reload).
 */
enum class PopupEnum {
    PRODUCT, PURCHASE, CONNECT, TRIAL, VERIFY, VERIFY_FAIL
}
