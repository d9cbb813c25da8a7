/*
 * Sends "device_detected" with the found flag turned into the text "true" or "false".
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class DeviceDetectedTracking(isFound: Boolean) :
    TrackingEvent("device_detected", mapOf("found" to "$isFound"))
