/*
 * Builds a "device_selected" event with a fixed "event" parameter set to "selected".
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class DeviceSelected : TrackingEvent("device_selected", mapOf("event" to "selected"))
