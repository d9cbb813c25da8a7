package unnamed;

/** Hilt's GeneratedComponentManager (a holder of a generated component) under a lost name. */
public interface GeneratedComponentProvider extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
