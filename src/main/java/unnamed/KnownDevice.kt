/*
 * Turns a device name into an analytics event only when it exactly matches one of a fixed set of
 * names, and returns null for any other name.
 */
package unnamed

@Suppress("SpellCheckingInspection")
class KnownDevice private constructor(name: String) :
    AnalyticsEvent(name, mapOf("event" to "event")) {
    companion object {

        private val knownDeviceNames = setOf(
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

        fun from(deviceName: String): KnownDevice? {
            // The lookup is exact and case-sensitive, which is why variants such as onn. and Onn
            // each need their own entry.
            return if (knownDeviceNames.contains(deviceName)) {
                // Spaces become underscores, then everything except letters, digits and
                // underscores is dropped, so 32" TCL Roku TV gives Device_32_TCL_Roku_TV.
                KnownDevice("Device_${deviceName.replace(" ", "_").filter { it.isLetterOrDigit() || it == '_' }}")
            } else {
                null
            }
        }
    }
}
