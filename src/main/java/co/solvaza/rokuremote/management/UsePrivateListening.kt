/*
 * Fixed "use_private_listening" event with one constant "event" to "event" parameter.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class UsePrivateListening : TrackingEvent("use_private_listening", mapOf("event" to "event"))
