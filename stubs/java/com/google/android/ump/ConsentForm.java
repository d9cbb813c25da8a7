package com.google.android.ump;

/** Stand-in for the consent SDK's form listener (see UserMessagingPlatform). */
public final class ConsentForm {
    private ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
