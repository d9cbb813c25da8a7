/*
 * Creates a per-device event whose name comes from the device name, but only for names in a fixed
 * set; from() is the sole way in and returns null for any other name.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class SeparateDeviceNameTracking private constructor(
    eventType: String,
) : TrackingEvent(eventType, mapOf("event" to "event")) {
    companion object {
        /**
         * Names are matched exactly and case-sensitively, so each spelling needs its own entry.
         */
        private val lookUpTable = setOf(
            "Roku Express",
            "32\" TCL Roku TV",
            "55\" TCL Roku TV",
            "32\" onn. Roku TV",
            "32\" Hisense Roku TV",
            "Express",
            "65\" TCL Roku TV",
            "50\" Hisense Roku TV",
            "43\" TCL Roku TV",
            "Roku Premiere",
            "Roku Streaming Stick+",
            "50\" TCL Roku TV",
            "Living room",
            "32\" Onn Roku TV",
            "43\" Hisense Roku TV",
        )

        fun from(deviceName: String): SeparateDeviceNameTracking? {
            if (deviceName !in lookUpTable) return null
            return SeparateDeviceNameTracking(
                eventType = buildString {
                    append("Device_")
                    // Spaces become underscores and other symbols are dropped, so 32" TCL Roku TV
                    // becomes Device_32_TCL_Roku_TV.
                    append(deviceName.replace(" ", "_").filter { it.isLetterOrDigit() || it == '_' })
                },
            )
        }
    }
}
