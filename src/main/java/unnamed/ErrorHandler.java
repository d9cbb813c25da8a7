/*
 * Single shared callback that forwards each Throwable it receives to AppUtils.handleExecption.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorHandler extends Lambda implements Function1 {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    public ErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        // A null error throws NullPointerException here, before AppUtils is reached.
        Intrinsics.checkNotNullExpressionValue(error, "it");
        AppUtils.handleExecption(error);
    }
}
