package unnamed;

/** The Hilt view-model map key of MainActivityViewModel. */
public final class MainActivityViewModelKey {
    private MainActivityViewModelKey() {
    }

    public static String provide() {
        return "co.solvaza.rokuremote.views.mainView.mainActivity.MainActivityViewModel";
    }
}
