/*
 * Fixed "engage_open_second" event whose only parameter maps "event" to "event".
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class EngagementOpenSecond : TrackingEvent("engage_open_second", mapOf("event" to "event"))
