package unnamed;

import co.solvaza.rokuremote.views.mainView.remoteControlView.RemoteControlView;

/** The fragment component's entry for RemoteControlView: Hilt_RemoteControlView asks it to inject the fragment. */
public interface RemoteControlViewComponent {
    void injectRemoteControlView(RemoteControlView remoteControlView);
}
