package unnamed

/** Product id part of the one-time ("inapp") products; every other product is a subscription. */
const val LIFE_TIME_SKU = "lifetime"

/** Preference keys of the purchase verification. */
const val STRING_TRIAL_TOKEN = "STRING_TRIAL_TOKEN"
const val STRING_VERIFY_SUCCESS_ORDER_ID = "STRING_VERIFY_SUCCESS_ORDER_ID"

/** Request code of the trial-reminder alarm that NotificationTrialReceiver answers. */
const val REQUEST_ALARM_TRIAL = 1001

/** Billing and reload constants. */
object Constants {
    const val LIFE_TIME_SKU = unnamed.LIFE_TIME_SKU

    /** Times the reload flow retries each step (remote config, billing connection, products). */
    const val MAX_RETRY_FLOW = 3

    /** Times the reload flow queries purchases again while the app is not purchased. */
    const val MAX_RETRY_QUERY_PURCHASE = 3

    /** Id of the billing warning notification (NotificationReceiver cancels id 2). */
    const val WARING_NOTIFICATION_ID = 2
}
