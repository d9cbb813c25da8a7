/*
 * Banner loading settings mapped by their JSON keys. The fields are nullable, so an explicit JSON
 * null reaches callers in place of the default.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoadBannerAdConfig(
    @SerializedName("enable")
    val enable: Boolean? = true,
    @SerializedName("time")
    val time: Long? = 30000L,
    @SerializedName("enable_toast")
    val enableToast: Boolean? = false,
    @SerializedName("maxRetry")
    val maxRetry: Int? = 2
)
