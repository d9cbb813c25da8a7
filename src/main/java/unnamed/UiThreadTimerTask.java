/*
 * Timer task that, on each tick, posts a DirectStoreUpdater for the store to the UI thread instead
 * of running it on the timer thread.
 */
package unnamed;

import co.solvaza.rokuremote.base.BaseDirectStore;

import java.util.TimerTask;

public final class UiThreadTimerTask extends TimerTask {
    public final BaseDirectStore store;

    public UiThreadTimerTask(BaseDirectStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        BaseDirectStore store = this.store;
        store.runOnUiThread(new DirectStoreUpdater(store));
    }
}
