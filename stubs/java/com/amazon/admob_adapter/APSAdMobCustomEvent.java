package com.amazon.admob_adapter;

/** Stand-in for APS's AdMob adapter: the key of the APS extras in an ad request. */
public final class APSAdMobCustomEvent {
    private APSAdMobCustomEvent() {
    }
}
