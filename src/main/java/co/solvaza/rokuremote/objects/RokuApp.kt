/*
 * Holds an app entry's id, type, version and name, with a mutable running flag.
 */
package co.solvaza.rokuremote.objects

import androidx.annotation.Keep

@Keep
data class RokuApp(
    val id: String = "",
    val type: String = "",
    val version: String = "",
    val name: String = "",
    var isRunning: Boolean = false
)
