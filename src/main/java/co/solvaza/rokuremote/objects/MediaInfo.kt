/*
 * Media description with defaults for every field; only artistname and iconUrl can change after
 * construction.
 */
package co.solvaza.rokuremote.objects

import androidx.annotation.Keep

@Keep
data class MediaInfo(
    val url: String = "",
    val extension: String = "",
    val type: MediaType = MediaType.VIDEO,
    val name: String = "",
    var artistname: String = "",
    var iconUrl: String = ""
)
