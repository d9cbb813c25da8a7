/*
 * Runs the RemoteAudio service under Robolectric and drives it through its AIDL binder. The test
 * sets a device address, toggles private listening on, then sends the first action of the
 * service's last foreground notification as a broadcast. After the main looper runs, the test
 * expects a stop request for RemoteAudio, and expects the static audioActive flag to be false once
 * the service is destroyed.
 */
package co.solvaza.rokupl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import co.solvaza.rokupl.audio.remoteaudio.RemoteAudio;
import unnamed.IRemoteAudio;

/** Private listening's notification: its stop action ends the service (the remote's button is RemoteControlViewTest's). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteAudioTest {
    @Test
    public void theNotificationsStopActionEndsPrivateListening() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<RemoteAudio> controller = Robolectric.buildService(RemoteAudio.class).create();
        // For a binder from the same process, Stub.asInterface returns the service's local object,
        // so the calls below run directly without IPC.
        IRemoteAudio service = IRemoteAudio.Stub.asInterface(controller.get().onBind(new Intent()));

        service.setDevice("http://127.0.0.1:8060");
        service.toggleRemoteAudio();
        assertTrue(service.isRemoteAudioActive());

        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        app.sendBroadcast(shadowOf(notification.actions[0].actionIntent).getSavedIntent());
        // The broadcast is delivered only when the main looper is idled, so the stop can be
        // checked only after this step.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RemoteAudio.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        controller.destroy(); // as Android does for a stopped service
        assertFalse(RemoteAudio.audioActive);
    }
}
