/*
 * Fixed "keyboard_click" event; its single parameter maps "event" to "event".
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class OnKeyboardClick : TrackingEvent("keyboard_click", mapOf("event" to "event"))
