/*
 * Failure callback that disposes the held Disposable whenever it is invoked; the Throwable itself
 * is ignored.
 */
package unnamed;

public final class DisposeOnError extends ExceptionLambda {
    public final Disposable disposable;

    public DisposeOnError(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public Object invoke(Object o) {
        // Bridges the generic invoke to the typed one.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(Throwable cause) {
        this.disposable.dispose();
    }
}
