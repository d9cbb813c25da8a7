package unnamed;

/** The Hilt view-model map key of SharedQuickCastViewModel. */
public final class SharedQuickCastViewModelKey {
    private SharedQuickCastViewModelKey() {
    }

    public static String provide() {
        return "co.solvaza.rokuremote.views.quickcast.SharedQuickCastViewModel";
    }
}
