/*
 * Fixed "click_cast_youtube" event with one constant "event" to "event" parameter.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class UseCastYoutube : TrackingEvent("click_cast_youtube", mapOf("event" to "event"))
