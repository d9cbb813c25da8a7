/*
 * When the load succeeds, stores the task's loader in the adapter's loadedAds, keyed by the unit's
 * placement id.
 */
package unnamed;

public class RewardedLoadedCallback implements AdLoadCallback {
    public final RewardedLoadTask task;

    public RewardedLoadedCallback(RewardedLoadTask task) {
        this.task = task;
    }

    @Override
    public void onAdLoaded() {
        task.adLoader.loadedAds.put(task.adUnit.getPlacementId(), task.loader);
    }
}
