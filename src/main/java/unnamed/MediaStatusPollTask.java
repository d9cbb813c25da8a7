/*
 * Timer task that, on each run, asks the selected device for its media player status and
 * subscribes with a status consumer and an error consumer.
 */
package unnamed;

import co.solvaza.library.managers.RxBus;
import co.solvaza.rokuremote.management.RokuDevice;
import co.solvaza.rokuremote.views.mainView.mainActivity.TabletActivityView;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import java.util.TimerTask;

public final class MediaStatusPollTask extends TimerTask {
    public final TabletActivityView view;

    public MediaStatusPollTask(TabletActivityView tabletActivityView) {
        this.view = tabletActivityView;
    }

    @Override
    public void run() {
        // With no selected device, or no observable returned, the run does nothing.
        RokuDevice selectedDevice = this.view.getDeviceManager().getSelectedDevice();
        if (selectedDevice != null) {
            Observable<MediaStatus> queryMediaPlayerStatus = selectedDevice.queryMediaPlayerStatus();
            if (queryMediaPlayerStatus != null) {
                // Each run creates a new subscription whose Disposable is dropped, so it ends only
                // when the observable completes or errors.
                queryMediaPlayerStatus.subscribe(new RxBus.ActionConsumer(StatusConsumer.INSTANCE), new RxBus.ActionConsumer(ErrorConsumer.INSTANCE), Functions.EMPTY_ACTION);
            }
        }
    }
}
