/*
 * Builds or passes on a Scheduler, turning a null argument or a null result into an exception.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class MainThreadSchedulers {
    public static Scheduler initMainThreadScheduler(Callable<Scheduler> factoryCallable) {
        Objects.requireNonNull(factoryCallable, "scheduler == null");
        try {
            // The callable is invoked exactly once. The NullPointerException thrown for a null
            // result is caught by the handler below and goes through ExceptionHelper.propagate
            // like any other failure.
            Scheduler scheduler = factoryCallable.call();
            if (scheduler == null) throw new NullPointerException("Scheduler Callable returned null");
            return scheduler;
        } catch (Throwable t) {
            throw ExceptionHelper.propagate(t);
        }
    }

    public static Scheduler onMainThreadScheduler(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        // The same instance is returned unchanged.
        return scheduler;
    }
}
