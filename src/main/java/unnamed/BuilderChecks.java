/*
 * Static forwards to Dagger's Preconditions, so generated component code can check values and
 * builder inputs through this one class.
 */
package unnamed;

/** Dagger's builder checks (dagger.internal.Preconditions) under a lost name. */
public final class BuilderChecks {
    private BuilderChecks() {
    }

    /**
     * Returns reference itself when it is not null.
     */
    public static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
