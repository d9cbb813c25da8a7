/*
 * When the load succeeds, stores the task's loader in the adapter's loadedAds, keyed by the unit's
 * placement id.
 */
package unnamed;

public class InterstitialLoadedCallback implements AdLoadCallback {
    public final InterstitialLoadTask task;

    public InterstitialLoadedCallback(InterstitialLoadTask task) {
        this.task = task;
    }

    @Override
    public void onAdLoaded() {
        task.adLoader.loadedAds.put(task.adUnit.getPlacementId(), task.loader);
    }
}
