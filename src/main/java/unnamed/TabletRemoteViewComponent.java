package unnamed;

import co.solvaza.rokuremote.views.mainView.remoteControlView.TabletRemoteView;

/** The fragment component's entry for TabletRemoteView: Hilt_TabletRemoteView asks it to inject the fragment. */
public interface TabletRemoteViewComponent {
    void injectTabletRemoteView(TabletRemoteView tabletRemoteView);
}
