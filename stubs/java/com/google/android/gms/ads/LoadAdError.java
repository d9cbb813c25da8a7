package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' load error (see MobileAds). */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    static LoadAdError noFill() {
        return new LoadAdError(3, "No ad unit id", "com.google.android.gms.ads");
    }
}
