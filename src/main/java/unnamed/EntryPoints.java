package unnamed;

/** Hilt's EntryPoints under its lost name. */
public final class EntryPoints {
    private EntryPoints() {
    }

    public static <T> T get(Object component, Class<T> entryPoint) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }
}
