/*
 * Static shortcut that calls build on a rewarded interstitial show-config builder and returns the
 * result as a FullScreenAd.ShowAdConfig.
 */
package unnamed;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.RewardedInterstitialAd;

public final class RewardedAdConfigHelper {
    public static FullScreenAd.ShowAdConfig buildShowConfig(RewardedInterstitialAd.RewardedInterstitialAdShowConfigBuilder builder) {
        return builder.build();
    }
}
