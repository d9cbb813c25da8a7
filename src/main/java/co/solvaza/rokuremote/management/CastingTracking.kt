/*
 * Sends the casting type as the "type" parameter of a "casting" event.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
data class CastingTracking(val type: String) : TrackingEvent("casting", mapOf("type" to type))
