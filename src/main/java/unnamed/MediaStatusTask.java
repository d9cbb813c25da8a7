package unnamed;

import co.solvaza.rokuremote.management.RokuDevice;
import co.solvaza.rokuremote.management.RokuDiscoveryManager;
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView;

import java.util.TimerTask;

public final class MediaStatusTask extends TimerTask {

    public static final int DEFAULT_VALUE = 0;
    public final PhoneActivityView activity;

    public MediaStatusTask(PhoneActivityView activity) {
        this.activity = activity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        RokuDiscoveryManager deviceManager = this.activity.getDeviceManager();
        RokuDevice selectedDevice = deviceManager == null ? null : deviceManager.getSelectedDevice();
        if (selectedDevice != null) {
            Observable<StatusResult> actionMediaInfo = selectedDevice.queryMediaPlayerStatus();

            if (actionMediaInfo != null) {
                // Status results go to StatusConsumer and errors go to ErrorConsumer.
                actionMediaInfo.subscribe(new ActionConsumer(StatusConsumer.INSTANCE, 22),
                        new ActionConsumer(ErrorConsumer.INSTANCE, 23),
                        MediaExtractorFactory.EMPTY_ACTION);
            }
        }
    }
}
