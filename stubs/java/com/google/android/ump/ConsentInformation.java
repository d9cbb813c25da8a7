package com.google.android.ump;

import android.app.Activity;

/** Stand-in for the consent SDK's consent state (see UserMessagingPlatform). */
public final class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private boolean consented;

    ConsentInformation() {
    }

    synchronized void consentGiven() {
        consented = true;
    }

    /** For tests only: the consent form has not been answered yet. */
    public synchronized void reset() {
        consented = false;
    }

    public synchronized boolean canRequestAds() {
        return consented;
    }

    public synchronized PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return consented ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    /**
     * Reports success at once on the calling thread, ignoring the parameters; the public SDK asks
     * the server and may fail.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
