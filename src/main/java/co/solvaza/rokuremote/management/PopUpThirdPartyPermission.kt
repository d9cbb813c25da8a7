/*
 * Fixed "permission_popup_view" event whose single parameter repeats that same name as both key
 * and value.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class PopUpThirdPartyPermission : TrackingEvent("permission_popup_view", mapOf("permission_popup_view" to "permission_popup_view"))
