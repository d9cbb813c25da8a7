/*
 * Holds an ad config whose snake_case JSON keys map to properties through SerializedName, with
 * empty defaults.
 */
package co.solvaza.library.objects

import com.google.gson.annotations.SerializedName

data class InterAdsConfig(
    @SerializedName("ad_id")
    val adId: String = "",
    @SerializedName("event_type")
    val eventType: String = "",
    @SerializedName("interval_threshold")
    val intervalThreshold: List<Int> = listOf()
)
