package unnamed;

/** Hilt's UnsafeCasts under a lost name. */
public final class Unsafe {
    private Unsafe() {
    }

    public static <T> T unsafeCast(Object obj) {
        return dagger.hilt.internal.UnsafeCasts.unsafeCast(obj);
    }
}
