package unnamed

/**
 * Build-time switches of the app.
 */
object Settings {
    /** Shows a notification for each request of the TV's HTTP client when true. */
    const val DEBUG_NETWORKING = false
}
