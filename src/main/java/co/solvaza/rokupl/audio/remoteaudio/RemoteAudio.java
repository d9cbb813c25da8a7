package co.solvaza.rokupl.audio.remoteaudio;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.jaku.model.Device;

import co.solvaza.rokupl.StopServiceReceiver;
import co.solvaza.rokuremote.R;
import roku.audio.COpenSLESData;
import roku.audio.OpenSLES;
import unnamed.DeviceManager;
import unnamed.Logger;
import unnamed.WakeLockManager;

/**
 * Private listening: plays the selected TV's sound on the phone through the native OpenSL ES
 * renderer, with the Wi-Fi and wake locks held and an ongoing notification whose stop action
 * (StopServiceReceiver) ends it. Clients bind to it and drive it through RemoteAudioBinder.
 */
public class RemoteAudio extends Service implements COpenSLESData.ISendData {

    /** Whether the TV's sound is playing; one flag for the whole process. */
    public static boolean audioActive = false;

    private static final String CHANNEL_ID = "private_listening";
    private static final int NOTIFICATION_ID = 8060;
    /** Stereo output. */
    private static final int CHANNELS = 2;

    @Override
    public void onCreate() {
        super.onCreate();
        if (ThreadHelper.backgroundHandler == null) {
            ThreadHelper.initHandlers();
        }
        COpenSLESData.iSendData = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new RemoteAudioBinder(this);
    }

    /**
     * Before the audio is turned on the service also starts itself, so it keeps playing once its
     * clients unbind and the notification's stop can end it.
     */
    public void prepareToggle() {
        if (!audioActive) {
            startService(new Intent(this, RemoteAudio.class));
        }
    }

    public void toggleAudioActive() {
        audioActive = !audioActive;
        if (audioActive) {
            startAudio();
        } else {
            stopAudio();
            stopSelf();
        }
    }

    private void startAudio() {
        WakeLockManager.acquireLocks(getApplicationContext());
        startForeground(NOTIFICATION_ID, buildNotification());
        // The renderer plays at the phone's native output rate and buffer size.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        final int sample = outputProperty(audioManager, AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE, 48000);
        final int frame = outputProperty(audioManager, AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER, 256);
        ThreadHelper.backgroundHandler.post(() -> OpenSLES.remoteAudioStart(sample, frame, CHANNELS));
    }

    private void stopAudio() {
        ThreadHelper.backgroundHandler.post(OpenSLES::remoteAudioStop);
        WakeLockManager.releaseLocks();
        stopForeground(true);
    }

    /** The property's value, or the fallback on devices that do not report it. */
    private static int outputProperty(AudioManager audioManager, String key, int fallback) {
        String value = audioManager.getProperty(key);
        return value != null ? Integer.parseInt(value) : fallback;
    }

    private android.app.Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, getString(R.string.private_listening_title), NotificationManager.IMPORTANCE_LOW));
        }
        PendingIntent stop = PendingIntent.getBroadcast(this, 0,
                new Intent(this, StopServiceReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        Device device = DeviceManager.getInstance().getCurrentDevice();
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.pl_on)
                .setContentTitle(getString(R.string.private_listening_title))
                .setContentText(getString(R.string.private_listening_text, device == null ? "" : device.getHost()))
                .setOngoing(true)
                .addAction(0, getString(R.string.private_listening_stop), stop)
                .build();
    }

    /** Messages of the native renderer. */
    @Override
    public void sendIntData(int param, int value) {
        Logger.logd("OpenSLES " + param + ": " + value);
    }

    @Override
    public void sendStringData(String param, String value) {
        Logger.logd("OpenSLES " + param + ": " + value);
    }

    @Override
    public void onDestroy() {
        if (audioActive) {
            audioActive = false;
            stopAudio();
        }
        // Cleared after the renderer's last message, which the background thread reports first.
        ThreadHelper.backgroundHandler.post(() -> {
            if (COpenSLESData.iSendData == this) COpenSLESData.iSendData = null;
        });
        super.onDestroy();
    }
}
