/*
 * When invoked, tells the held continuation that its parent was cancelled, passing the cause the
 * continuation derives from this handler's getJob(); the throwable argument itself is not used.
 */
package unnamed;

public final class ContinuationCancelHandler extends xf1 {
    public final dm<?> continuation;

    public ContinuationCancelHandler(dm<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry casts its argument, so a non-Throwable argument fails with
        // ClassCastException.
        invoke((Throwable) o);
        return tl3.a;
    }

    @Override
    public void invoke(Throwable th) {
        dm<?> cancellableContinuationImpl = this.continuation;
        cancellableContinuationImpl.parentCancelled$kotlinx_coroutines_core(cancellableContinuationImpl.getContinuationCancellationCause(getJob()));
    }
}
