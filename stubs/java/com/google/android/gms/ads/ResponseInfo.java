package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' response info (see MobileAds); the stand-in ads have none. */
public final class ResponseInfo {
    private ResponseInfo() {
    }
}
