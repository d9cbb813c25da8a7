package unnamed;

import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView;

/** Hilt's entry point that injects the members of PhoneDiscoveryView. */
public interface PhoneDiscoveryViewComponent {
    void injectPhoneDiscoveryView(PhoneDiscoveryView instance);
}
