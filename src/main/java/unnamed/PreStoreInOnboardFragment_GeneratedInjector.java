package unnamed;

import co.solvaza.rokuremote.views.onboarding.store.PreStoreInOnboardFragment;

/** Entry point of the fragment component that Hilt_PreStoreInOnboardFragment injects through. */
public interface PreStoreInOnboardFragment_GeneratedInjector {
    void injectPreStoreInOnboardFragment(PreStoreInOnboardFragment fragment);
}
