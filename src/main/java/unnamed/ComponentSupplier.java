package unnamed;

/** Hilt's ComponentSupplier under its lost name. */
public interface ComponentSupplier extends dagger.hilt.android.internal.managers.ComponentSupplier {
}
