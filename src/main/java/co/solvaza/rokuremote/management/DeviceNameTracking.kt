/*
 * Logs a device name under the "name" parameter of a "device_name" event.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
data class DeviceNameTracking(val deviceName: String) :
    TrackingEvent("device_name", mapOf("name" to deviceName))
