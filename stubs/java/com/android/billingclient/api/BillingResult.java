package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingResult (see BillingClient): a response code and message. */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    private BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    static BillingResult ok() {
        return of(BillingClient.BillingResponseCode.OK);
    }

    /**
     * The debug message is always empty here; Play Billing's comes from the billing service.
     */
    static BillingResult of(int responseCode) {
        return new BillingResult(responseCode, "");
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
