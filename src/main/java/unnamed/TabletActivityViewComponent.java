package unnamed;

import co.solvaza.rokuremote.views.mainView.mainActivity.TabletActivityView;

/** The activity component's entry for TabletActivityView: Hilt_TabletActivityView asks it to inject the activity. */
public interface TabletActivityViewComponent {
    void injectTabletActivityView(TabletActivityView tabletActivityView);
}
