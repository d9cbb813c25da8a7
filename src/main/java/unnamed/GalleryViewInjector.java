/*
 * Four static setters, each storing one collaborator into the matching GalleryView field by plain
 * reference assignment. They don't depend on each other, so call order does not matter, and a null
 * argument leaves that field null.
 */
package unnamed;

import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.mainView.galleryView.GalleryView;

/** Sets GalleryView's injected fields, as Hilt's generated members injector does (DaggerAppComponent calls it). */
public final class GalleryViewInjector {
    /**
     * Private, so the holder of these static helpers is never instantiated.
     */
    private GalleryViewInjector() {
    }

    public static void injectAdsManager(GalleryView instance, AdsManager2 adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectBillingClientManager(GalleryView instance, BillingManager billingClientManager) {
        instance.billingClientManager = billingClientManager;
    }

    public static void injectMySharePreference(GalleryView instance, MySharePreference mySharePreference) {
        instance.mySharePreference = mySharePreference;
    }

    public static void injectAppManager(GalleryView instance, RemoteConfig2 appManager) {
        instance.appManager = appManager;
    }
}
