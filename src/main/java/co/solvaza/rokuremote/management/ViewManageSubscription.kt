/*
 * Fixed "view_manage_subscription" event with one constant "event" to "event" parameter.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class ViewManageSubscription : TrackingEvent("view_manage_subscription", mapOf("event" to "event"))
