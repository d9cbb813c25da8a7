/*
 * Exposes the API's buildLoadAdConfig_2 and buildShowAdConfig_2 as static calls and returns their
 * builders as they come back.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

public final class RewardedAdConfigBridge {
  public static Ad.LoadConfigBuilder buildLoadConfig(RewardedInterstitialAdApi api) {
    return api.buildLoadAdConfig_2();
  }

  public static FullScreenAd.ShowConfigBuilder buildShowConfig(RewardedInterstitialAdApi api) {
    return api.buildShowAdConfig_2();
  }
}
