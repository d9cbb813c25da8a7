package unnamed;

import dagger.internal.DoubleCheck;

/** Dagger's DoubleCheck.provider (one instance per provider) under a lost name. */
public final class ScopedProvider {
    private ScopedProvider() {
    }

    public static <T> InstanceProvider<T> provider(InstanceProvider<T> delegate) {
        javax.inject.Provider<T> scoped = DoubleCheck.provider(delegate);
        return scoped::get;
    }
}
