/*
 * Reports a remote control action as a "control_action" event with one "action" parameter.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
data class ControlActionTracking(val action: String) :
    TrackingEvent("control_action", mapOf("action" to action))
