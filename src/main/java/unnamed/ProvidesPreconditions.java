package unnamed;

/** Dagger's checkNotNullFromProvides under a lost name. */
public final class ProvidesPreconditions {
    private ProvidesPreconditions() {
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
