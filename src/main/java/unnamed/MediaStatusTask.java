/*
 * Timer task that, on each run, asks the activity's device manager for its selected device and
 * subscribes to that device's media player status query. Items go to StatusConsumer and errors to
 * ErrorConsumer, both wrapped in RxBus.ActionConsumer, while completion goes to an empty action.
 */
package unnamed;

import co.solvaza.library.managers.RxBus;
import co.solvaza.rokuremote.management.RokuDevice;
import co.solvaza.rokuremote.management.RokuDiscoveryManager;
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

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
        // A missing manager, no selected device or a null observable each end the run quietly, so
        // a tick before a device is chosen does nothing.
        RokuDevice selectedDevice = deviceManager == null ? null : deviceManager.getSelectedDevice();
        if (selectedDevice != null) {
            Observable<MediaStatus> actionMediaInfo = selectedDevice.queryMediaPlayerStatus();

            if (actionMediaInfo != null) {
                actionMediaInfo.subscribe(new RxBus.ActionConsumer(StatusConsumer.INSTANCE),
                        new RxBus.ActionConsumer(ErrorConsumer.INSTANCE),
                        Functions.EMPTY_ACTION);
            }
        }
    }
}
