/*
 * A Runnable posted to the UI thread that starts the interstitial load, passing a callback that
 * records the loader in the adapter once the ad loads.
 */
package unnamed;

public class InterstitialLoadTask implements Runnable {
    public final AdLoaderAdapter adLoader;

    public final InterstitialAdLoader loader;

    public final AdUnit adUnit;

    public InterstitialLoadTask(AdLoaderAdapter adLoader, InterstitialAdLoader loader, AdUnit adUnit) {
        this.adLoader = adLoader;
        this.loader = loader;
        this.adUnit = adUnit;
    }

    @Override
    public void run() {
        loader.loadAd(new InterstitialLoadedCallback(this));
    }
}
