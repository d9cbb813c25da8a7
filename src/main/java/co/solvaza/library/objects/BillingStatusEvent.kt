/*
 * Wraps a billing status type and error into a billing_flow analytics event, error clipped to 100
 * characters.
 */
package co.solvaza.library.objects

import unnamed.AnalyticsEvent

class BillingStatusEvent (type: String, error: String): AnalyticsEvent("billing_flow", mapOf(
    "type" to type,
    "error" to if(error.length > 100) error.substring(0, 100) else error
))
