package com.google.ads.mediation.admob;

/** Stand-in for the AdMob mediation adapter: the key of AdMob's own extras in an ad request. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
