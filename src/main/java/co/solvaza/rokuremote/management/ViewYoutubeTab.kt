/*
 * Fixed "view_youtube_tab" event with one constant "event" to "event" parameter.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class ViewYoutubeTab : TrackingEvent("view_youtube_tab", mapOf("event" to "event"))
