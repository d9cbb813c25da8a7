/*
 * Fixed "click_open_app_in_play_store" event carrying one constant "event" parameter.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class OpenAppInPlayStoreTracking : TrackingEvent("click_open_app_in_play_store", mapOf("event" to "event"))
