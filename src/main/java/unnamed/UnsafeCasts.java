package unnamed;

/** Hilt's UnsafeCasts under a lost name. */
public final class UnsafeCasts {
    private UnsafeCasts() {
    }

    public static <T> T unsafeCast(Object obj) {
        return dagger.hilt.internal.UnsafeCasts.unsafeCast(obj);
    }
}
