package unnamed;

/** Hilt's Preconditions under its lost name. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
