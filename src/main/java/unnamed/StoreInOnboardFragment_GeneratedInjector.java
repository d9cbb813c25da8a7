package unnamed;

import co.solvaza.rokuremote.views.onboarding.store.StoreInOnboardFragment;

/** Entry point of the fragment component that Hilt_StoreInOnboardFragment injects through. */
public interface StoreInOnboardFragment_GeneratedInjector {
    void injectStoreInOnboardFragment(StoreInOnboardFragment fragment);
}
