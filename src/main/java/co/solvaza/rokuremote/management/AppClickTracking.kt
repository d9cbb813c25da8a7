/*
 * Records an "app_click" analytics event whose four parameters copy the name, id, type and version
 * of the given RokuApp.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import co.solvaza.rokuremote.objects.RokuApp

import unnamed.AnalyticsEvent as TrackingEvent

@Keep
data class AppClickTracking(
    val rokuApp: RokuApp,
) : TrackingEvent(
    "app_click",
    mapOf(
        "name" to rokuApp.name,
        "id" to rokuApp.id,
        "type" to rokuApp.type,
        "version" to rokuApp.version,
    ),
)
