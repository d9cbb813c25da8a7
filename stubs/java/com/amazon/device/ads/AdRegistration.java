package com.amazon.device.ads;

import android.content.Context;

/**
 * Stand-in for Amazon Publisher Services' registration (the APS bidding service is not rebuilt):
 * it keeps the app id and settings; no bids are made.
 */
public final class AdRegistration {
    private static String appId;

    private AdRegistration() {
    }

    public static AdRegistration getInstance(String appKey, Context context) {
        appId = appKey;
        return new AdRegistration();
    }

    public static String getAppId() {
        return appId;
    }

    public static void enableTesting(boolean enable) {
    }

    public static void enableLogging(boolean enable) {
    }

    public static void setAdNetworkInfo(DTBAdNetworkInfo info) {
    }
}
