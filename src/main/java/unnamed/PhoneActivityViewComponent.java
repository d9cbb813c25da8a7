package unnamed;

import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView;

/** The activity component's entry for PhoneActivityView: Hilt_PhoneActivityView asks it to inject the activity. */
public interface PhoneActivityViewComponent {
    void injectPhoneActivityView(PhoneActivityView phoneActivityView);
}
