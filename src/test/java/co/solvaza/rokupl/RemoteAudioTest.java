package co.solvaza.rokupl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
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
import org.robolectric.shadows.ShadowLog;

import co.solvaza.rokupl.audio.remoteaudio.RemoteAudio;
import co.solvaza.rokupl.audio.remoteaudio.ThreadHelper;
import unnamed.IRemoteAudio;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteAudioTest {
    @Test
    public void toggleStartsTheNativeRendererWithANotificationWhoseStopEndsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<RemoteAudio> controller = Robolectric.buildService(RemoteAudio.class).create();
        IRemoteAudio service = IRemoteAudio.Stub.asInterface(controller.get().onBind(new Intent()));

        service.setDevice("http://127.0.0.1:8060");
        service.toggleRemoteAudio();

        assertTrue(service.isRemoteAudioActive());
        awaitLog("OpenSLES remoteAudioStart: sample=48000 frame=256 param=2");
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("TV sound from http://127.0.0.1:8060",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent stop = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals(StopServiceReceiver.class.getName(), stop.getComponent().getClassName());

        app.sendBroadcast(stop);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RemoteAudio.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
        assertFalse(RemoteAudio.audioActive);
        awaitLog("OpenSLES remoteAudioStop: ");

        IllegalArgumentException mistake = assertThrows(IllegalArgumentException.class,
                () -> ThreadHelper.backgroundHandler.post(null));
        assertEquals("thread is null", mistake.getMessage());
    }

    private static void awaitLog(String line) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RemoteAudio")) {
                if (item.msg.equals(line)) return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("not logged: " + line + " in " + ShadowLog.getLogsForTag("RemoteAudio"));
    }
}
