/*
 * Reports the OS version string as "version" in a "roku_software_version" event.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class RokuOSVersion(osVersion: String) : TrackingEvent(
    "roku_software_version",
    mapOf("version" to osVersion),
)
