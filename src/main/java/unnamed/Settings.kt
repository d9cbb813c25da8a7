package unnamed

/**
 * Build-time switches of the app.
 */
object Settings {
    /** Shows a notification for each request of the TV's HTTP client when true. */
    const val DEBUG_NETWORKING = false

    /** Ads are shown to users who have not purchased. */
    val SHOW_ADS = true

    /** Test ad units and a test consent geography. */
    val TESTING_ADS = false

    /** Pretends purchases; must stay false so that the purchase checks stay in force. */
    val TESTING_PURCHASE = false

    /** The usage quota applies to users who have not purchased. */
    val QUOTA_LIMIT = true

    /** Reports app version "0" instead of the real one. */
    val APPLY_TEST_VERSION = false

    /** Sends tracking events to analytics. */
    val LOG_EVENT_TRACKING = true

    /** The Adjust app token; not part of the source, so empty. */
    val ADJUST_TOKEN = ""
}
