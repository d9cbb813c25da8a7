package unnamed;

/** Hilt's UnsafeCasts under a lost name. */
public final class Casts {
    private Casts() {
    }

    public static <T> T unsafeCast(Object obj) {
        return dagger.hilt.internal.UnsafeCasts.unsafeCast(obj);
    }
}
