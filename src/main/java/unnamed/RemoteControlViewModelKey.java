package unnamed;

/** The Hilt view-model map key of RemoteControlViewModel. */
public final class RemoteControlViewModelKey {
    private RemoteControlViewModelKey() {
    }

    public static String provide() {
        return "co.solvaza.rokuremote.views.mainView.remoteControlView.RemoteControlViewModel";
    }
}
