package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's purchases-query listener (see BillingClient). */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
