package unnamed;

import co.solvaza.rokuremote.management.RokuDevice;
import co.solvaza.rokuremote.views.mainView.mainActivity.TabletActivityView;

import java.util.TimerTask;

public final class MediaStatusPollTask extends TimerTask {
    public final TabletActivityView view;

    public MediaStatusPollTask(TabletActivityView tabletActivityView) {
        this.view = tabletActivityView;
    }

    /**
     * Runs on the timer thread and does nothing if no device is selected or the query returns
     * null. The subscription is not kept, so each tick starts a separate request.
     */
    @Override
    public void run() {
        RokuDevice selectedDevice = this.view.getDeviceManager().getSelectedDevice();
        if (selectedDevice != null) {
            Observable<MediaPlayerStatus> queryMediaPlayerStatus = selectedDevice.queryMediaPlayerStatus();
            if (queryMediaPlayerStatus != null) {
                queryMediaPlayerStatus.subscribe(new FunctionAdapter(EmptyConsumer.INSTANCE, 24), new FunctionAdapter(ErrorHandler.INSTANCE, 25), MediaExtractorFactory.COMPLETE_ACTION);
            }
        }
    }
}
