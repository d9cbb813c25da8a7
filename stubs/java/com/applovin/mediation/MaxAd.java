package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's MaxAd (the SDK is not in the build): the type only, as the event
 * tracking passes it on.
 */
public interface MaxAd {
}
