package unnamed;

public final class ExoPlayerBootstrap {
    static {
        // Reading the field forces the class to be initialized.
        com.applovin.exoplayer2.d.h.a preloaded = com.applovin.exoplayer2.d.h.a.b_4;
    }

    public static void prepare() {
    }

    /**
     * Calling this loads the class, which runs the static preload block.
     */
    public static void initPlayer() {
        prepare();
    }
}
