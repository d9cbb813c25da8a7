package unnamed;

/** The Hilt view-model map key of QuickCastViewModel. */
public final class QuickCastViewModelKey {
    private QuickCastViewModelKey() {
    }

    public static String provide() {
        return "co.solvaza.rokuremote.views.quickcast.QuickCastViewModel";
    }
}
