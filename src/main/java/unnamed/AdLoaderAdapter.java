/*
 * Builds ad loaders for interstitial and rewarded units and starts each load on the UI thread.
 * Each load method pairs a new loader with a task that passes this adapter along, so that once the
 * ad loads the loader is recorded in loadedAds under the unit's placement id.
 */
package unnamed;

import android.content.Context;

public class AdLoaderAdapter extends AdNetworkAdapter {

    public AdConfig adConfig;

    public AdLoaderAdapter(AdTrackingAdapter tpatAdapter, String appId) {
        super(tpatAdapter);
        // The config is built first because configHandler takes this same instance.
        this.adConfig = new AdConfig(new AppIdConfig(appId));
        this.configHandler = new AdConfigHandler(adConfig);
    }

    @Override
    public void loadInterstitialAd(Context context, AdUnit adUnit, InterstitialAdListener listener) {
        InterstitialAdLoader loader = new InterstitialAdLoader(context, adConfig, adUnit, this.loaderSettings, listener);
        Runnable runnable = new InterstitialLoadTask(this, loader, adUnit);
        M2ThreadUtil.runOnUiThread(runnable);
    }

    @Override
    public void loadRewardedAd(Context context, AdUnit adUnit, RewardedAdListener listener) {
        RewardedAdLoader loader = new RewardedAdLoader(context, adConfig, adUnit, this.loaderSettings, listener);
        Runnable runnable = new RewardedLoadTask(this, loader, adUnit);
        M2ThreadUtil.runOnUiThread(runnable);
    }
}
