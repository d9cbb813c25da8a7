/*
 * Ad settings covering retry base time, retry limit or endless retry, an init toast flag and a
 * master switch.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

@Keep
data class AdsConfig(
    var baseTime: Int = 1000,
    var maxRetry: Int = 6,
    var isRetryForever: Boolean = false,
    var isShowToastWhenInit: Boolean = false,
    var isEnableAds: Boolean = true
)
