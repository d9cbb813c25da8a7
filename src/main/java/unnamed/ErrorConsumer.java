/*
 * Single shared one-argument function that casts its argument to Throwable, hands it to
 * AppUtils.handleExecption and returns Unit; a non-Throwable argument fails the cast with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorConsumer extends Lambda implements Function1 {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    public ErrorConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullExpressionValue(th, "it");
        AppUtils.handleExecption(th);
    }
}
