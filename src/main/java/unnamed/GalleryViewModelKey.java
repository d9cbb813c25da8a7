package unnamed;

/** The Hilt view-model map key of GalleryViewModel. */
public final class GalleryViewModelKey {
    private GalleryViewModelKey() {
    }

    public static String provide() {
        return "co.solvaza.rokuremote.views.mainView.galleryView.GalleryViewModel";
    }
}
