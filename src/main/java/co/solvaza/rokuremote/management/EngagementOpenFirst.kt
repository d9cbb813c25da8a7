/*
 * Fixed "engage_open_first" event whose only parameter maps "event" to "event".
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class EngagementOpenFirst : TrackingEvent("engage_open_first", mapOf("event" to "event"))
