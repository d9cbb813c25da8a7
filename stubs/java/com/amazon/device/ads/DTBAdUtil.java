package com.amazon.device.ads;

import android.os.Bundle;

/**
 * Stand-in for APS's AdMob request bundles (see AdRegistration): the slot the request is for,
 * with no bid.
 */
public final class DTBAdUtil {
    private DTBAdUtil() {
    }

    public static Bundle createAdMobInterstitialRequestBundle(String slotUuid) {
        Bundle bundle = new Bundle();
        bundle.putString("amazon_custom_event_slot_uuid", slotUuid);
        return bundle;
    }

    public static Bundle createAdMobBannerRequestBundle(String slotUuid, int width, int height) {
        Bundle bundle = createAdMobInterstitialRequestBundle(slotUuid);
        bundle.putInt("amazon_custom_event_width", width);
        bundle.putInt("amazon_custom_event_height", height);
        return bundle;
    }
}
