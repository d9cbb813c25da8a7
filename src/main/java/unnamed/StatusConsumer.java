package unnamed;

/**
 * The bridge casts its argument to StatusResult; any other type throws ClassCastException.
 */
public final class StatusConsumer extends Lambda implements Function1 {
    public static final StatusConsumer INSTANCE = new StatusConsumer();

    public StatusConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((StatusResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(StatusResult status) {
    }
}
