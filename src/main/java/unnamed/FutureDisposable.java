/*
 * Keeps the current Future in its own atomic reference so that dispose and setFuture can run
 * concurrently. Two sentinel tasks mark terminal states. Once CANCELLED is stored, any future that
 * arrives later is cancelled immediately.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Disposable container that manages a Future task.
 */
public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {

    private static final long serialVersionUID = 1811839108042568751L;

    /**
     * Compared only by reference in this class, never by equals.
     */
    public static final FutureTask<Void> DISPOSED = new FutureTask<Void>(Runnables.SENTINEL, null);
    public static final FutureTask<Void> CANCELLED = new FutureTask<Void>(Runnables.SENTINEL, null);

    public final Runnable task;

    /**
     * When the cancelling thread is this runner, cancel passes false for interruption, so the
     * thread does not interrupt itself.
     */
    public Thread runner;

    public FutureDisposable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        if (f != DISPOSED && f != CANCELLED) {
            // Only the caller that wins the swap to CANCELLED cancels f; a null f means no future
            // had been set yet.
            if (compareAndSet(f, CANCELLED)) {
                if (f != null) {
                    f.cancel(runner != Thread.currentThread());
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        return f == DISPOSED || f == CANCELLED;
    }

    public final void setFuture(Future<?> f) {
        // Retries the compare-and-set until it succeeds or a terminal sentinel is seen.
        for (;;) {
            Future<?> o = get();
            if (o == DISPOSED) {
                return;
            }
            if (o == CANCELLED) {
                f.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(o, f)) {
                return;
            }
        }
    }
}
