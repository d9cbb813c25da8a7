/*
 * Reports the first remote config load as "remote_config_first_loading", passing waitTime
 * unchanged and isSuccess as "true" or "false" text.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class RemoteConfigFirstLoading(waitTime: String, isSuccess: Boolean) : TrackingEvent(
    "remote_config_first_loading",
    mapOf("wait_time" to waitTime, "is_success" to "$isSuccess"),
)
