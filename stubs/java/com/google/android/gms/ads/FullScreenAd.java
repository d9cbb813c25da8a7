package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * The shared part of the stand-in full-screen ads (interstitial, rewarded, app-open): show()
 * opens the stand-in AdActivity and reports the ad shown; closing that activity reports it
 * dismissed. An ad shows once.
 */
public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    protected void showAd(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        AdActivity.showing = this;
        activity.startActivity(new Intent(activity, AdActivity.class));
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        onShown();
    }

    /** What the ad does once on screen (a rewarded ad pays out). */
    protected void onShown() {
    }

    /** The load error of a request without an ad unit id. */
    protected static LoadAdError noFill() {
        return LoadAdError.noFill();
    }

    void dismissed() {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
