package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdValue (the SDK is not served as a usable jar): the type only,
 * as the event tracking passes it on.
 */
public final class AdValue {
}
