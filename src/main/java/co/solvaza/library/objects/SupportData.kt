/*
 * Holds billing, purchase, ads and remote-config state; every field is mutable and nullable, with
 * flags defaulting to false and lists to null.
 */
package co.solvaza.library.objects

/**
 * initSupportData fills these by position, so swapping two same-typed parameters would still
 * compile but mismatch values.
 */
data class SupportData (var billingConnect: Boolean? = false,
                        var isLoadBilling: Boolean? = false,
                        var skusListFirebase: List<String>? = null,
                        var skuProducts: List<String>? = null,
                        var skuPayments: List<String>? = null,
                        var orderIds: List<String>? = null,
                        var tokenPayments: List<String>? = null,
                        var isLoadAds: Boolean? = false,
                        var isLoadRemoteConfig: Boolean? = false)
