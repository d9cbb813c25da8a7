package unnamed;

/** The Hilt view-model map key of CastDetailViewModel. */
public final class CastDetailViewModelKey {
    private CastDetailViewModelKey() {
    }

    public static String provide() {
        return "co.solvaza.rokuremote.views.mainView.castDetailView.CastDetailViewModel";
    }
}
