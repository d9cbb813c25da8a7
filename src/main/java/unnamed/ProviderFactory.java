package unnamed;

import co.solvaza.rokuremote.DaggerAppComponent;

/** The app component's bindings: one instance each (Dagger's DoubleCheck over its SwitchingProvider). */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static <T> InstanceProvider<T> create(DaggerAppComponent.AppComponentImpl appComponent, int id) {
        return ScopedProvider.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider<T>(appComponent, id));
    }
}
