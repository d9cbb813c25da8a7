/*
 * Fixed "view_other_vulcan_apps" event with one constant "event" to "event" parameter.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
class ViewOtherVulcanApps : TrackingEvent("view_other_vulcan_apps", mapOf("event" to "event"))
