package unnamed;

/** Hilt's GeneratedComponentManager (a holder of a generated component) under a lost name. */
public interface GeneratedComponentOwner extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
