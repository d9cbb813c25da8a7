package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' full-screen ad activity: a plain black screen that stands for
 * the ad being shown; closing it reports the ad dismissed.
 */
public class AdActivity extends Activity {
    static FullScreenAd showing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        view.setBackgroundColor(Color.BLACK);
        setContentView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FullScreenAd ad = showing;
        if (isFinishing() && ad != null) {
            showing = null;
            ad.dismissed();
        }
    }
}
