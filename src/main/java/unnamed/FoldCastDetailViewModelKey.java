package unnamed;

/** The Hilt view-model map key of FoldCastDetailViewModel. */
public final class FoldCastDetailViewModelKey {
    private FoldCastDetailViewModelKey() {
    }

    public static String provide() {
        return "co.solvaza.rokuremote.views.mainView.castDetailView.FoldCastDetailViewModel";
    }
}
