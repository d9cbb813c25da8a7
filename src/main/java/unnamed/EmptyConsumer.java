/*
 * Shared no-op callback that accepts a MediaPlayerStatus, discards it and returns Unit.
 */
package unnamed;

public final class EmptyConsumer extends Lambda implements Function1 {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    public EmptyConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast means a non-MediaPlayerStatus argument throws ClassCastException even though
        // the value is unused.
        invoke((MediaPlayerStatus) o);
        return Unit.INSTANCE;
    }

    public final void invoke(MediaPlayerStatus mediaPlayerStatus) {
    }
}
