package unnamed;

import co.solvaza.rokuremote.views.mainView.galleryView.GalleryView;

/** The fragment component's entry for GalleryView: Hilt_GalleryView asks it to inject the fragment. */
public interface GalleryViewComponent {
    void injectGalleryView(GalleryView galleryView);
}
