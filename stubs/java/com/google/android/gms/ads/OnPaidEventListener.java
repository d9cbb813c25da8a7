package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' revenue listener (see MobileAds); the stand-in ads earn nothing. */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
