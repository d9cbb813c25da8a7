package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The base of the app's tracking events (also imported as TrackingEvent): an event name
 * and its parameters, handed to logEventTracking.
 */
open class AnalyticsEvent(val name: String, val params: Map<String, String>) {
    val eventType: String
        get() = name

    /**
     * The default-arguments form that the Java subclasses call: the seven further arguments are
     * always left at their defaults (mask 508), so only name and params are kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        name: String, params: Map<String, String>, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?,
        a8: Any?, a9: Any?, mask: Int, marker: DefaultConstructorMarker?
    ) : this(name, params)
}
