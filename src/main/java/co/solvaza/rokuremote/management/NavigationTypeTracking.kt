/*
 * Sends "navigation_type" with "type" set to "button" when isButton is true, otherwise "pad".
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
data class NavigationTypeTracking(val isButton: Boolean) : TrackingEvent(
    "navigation_type", mapOf("type" to if (isButton) "button" else "pad")
)
