/*
 * One shared "device_found" event instance that carries no parameters at all.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
object DeviceFound : TrackingEvent("device_found", emptyMap())
