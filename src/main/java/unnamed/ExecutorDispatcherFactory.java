/*
 * Wraps any executor as a Dispatcher by returning a new ExecutorDispatcherImpl around it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcherFactory {
	public static final Dispatcher from(Executor executor) {
		if (executor instanceof DispatcherExecutor) {
			DispatcherExecutor dispatcherExecutor = (DispatcherExecutor) executor;
		}
		return new ExecutorDispatcherImpl(executor);
	}
}
