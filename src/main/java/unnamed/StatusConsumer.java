/*
 * Single shared one-argument function that casts its argument to MediaStatus, does nothing with it
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StatusConsumer extends Lambda implements Function1 {
    public static final StatusConsumer INSTANCE = new StatusConsumer();

    public StatusConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((MediaStatus) o);
        return Unit.INSTANCE;
    }

    public final void invoke(MediaStatus status) {
    }
}
