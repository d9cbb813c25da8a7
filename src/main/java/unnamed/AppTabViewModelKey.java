package unnamed;

/** The Hilt view-model map key of AppTabViewModel. */
public final class AppTabViewModelKey {
    private AppTabViewModelKey() {
    }

    public static String provide() {
        return "co.solvaza.rokuremote.views.mainView.appTabView.AppTabViewModel";
    }
}
