/*
 * A Runnable posted to the UI thread that starts the rewarded load, passing a callback that
 * records the loader once the ad loads.
 */
package unnamed;

public class RewardedLoadTask implements Runnable {
    public final AdLoaderAdapter adLoader;

    public final RewardedAdLoader loader;

    public final AdUnit adUnit;

    public RewardedLoadTask(AdLoaderAdapter adLoader, RewardedAdLoader loader, AdUnit adUnit) {
        this.adLoader = adLoader;
        this.loader = loader;
        this.adUnit = adUnit;
    }

    @Override
    public void run() {
        loader.loadAd(new RewardedLoadedCallback(this));
    }
}
