/*
 * Creates an event loop bound to the thread that calls it.
 */
package unnamed;

public final class EventLoopFactory {
	public static final EventLoop createEventLoop() {
		return new ThreadEventLoop(Thread.currentThread());
	}
}
