/*
 * Loads the exception handlers once, at class initialisation, into a collection. Also offers a
 * last-resort path that hands a throwable to the current thread's uncaught-exception handler.
 */
package unnamed;

import java.util.Collection;

public final class PlatformExceptionsKt {

  public static final Collection<ExceptionHandler> platformExceptionHandlers = SequenceCollectors.toList(IteratorSequences.asSequence(ExceptionHandlerLoader.load()));

  public static final Collection<ExceptionHandler> getPlatformExceptionHandlers() {
    return platformExceptionHandlers;
  }

  public static final void propagateExceptionFinalResort(Throwable exception) {
    Thread thread = Thread.currentThread();
    // With no handler set on the thread, getUncaughtExceptionHandler returns the thread's group
    // instead.
    thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
  }
}
