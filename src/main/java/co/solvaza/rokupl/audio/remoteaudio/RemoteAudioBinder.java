/*
 * Serves the IRemoteAudio binder calls by forwarding them to the RemoteAudio service and to the
 * DeviceManager singleton.
 */
package co.solvaza.rokupl.audio.remoteaudio;

import android.os.RemoteException;

import com.jaku.model.Device;

import unnamed.DeviceManager;
import unnamed.IRemoteAudio;

public class RemoteAudioBinder extends IRemoteAudio.Stub
{
    public RemoteAudio remoteAudio;


    public RemoteAudioBinder(RemoteAudio remoteAudio) {
        this.remoteAudio = remoteAudio;
    }

    @Override
    public boolean isRemoteAudioActive() throws RemoteException {
        // Reads a static flag on RemoteAudio, so the answer does not depend on which service
        // instance this binder holds.
        return RemoteAudio.audioActive;
    }

    @Override
    public void setDevice(String deviceHost) throws RemoteException {
        // The Device is built with only its host set before being registered and made the current
        // device.
        Device d = new Device();
        d.setHost(deviceHost);
        DeviceManager dm = DeviceManager.getInstance();
        dm.create(d);
        dm.setAsCurrentDevice(d);
    }

    @Override
    public void toggleRemoteAudio() throws RemoteException {
        // prepareToggle runs before the flag flips, so its work happens while the old state is
        // still in place.
        remoteAudio.prepareToggle();
        remoteAudio.toggleAudioActive();
    }

}
