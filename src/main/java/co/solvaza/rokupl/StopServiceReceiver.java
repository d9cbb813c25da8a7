/*
 * Stops the RemoteAudio service whenever any broadcast reaches this receiver; the intent's action
 * and extras are never read.
 */
package co.solvaza.rokupl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.solvaza.rokupl.audio.remoteaudio.RemoteAudio;

public class StopServiceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.stopService(new Intent(context, RemoteAudio.class));
    }
}
