/*
 * Provides two Handler-based posting helpers: one for the thread that calls initHandlers, and one
 * whose Looper runs on a daemon thread named "NON-UI". Every ThreadHandler first builds a Handler
 * on the thread that constructs it. For that reason, initHandlers must run on a thread that
 * already has a Looper. BackgroundThreadHandler then replaces that Handler from its own thread,
 * and its constructor waits until that happens, so backgroundHandler posts to the background
 * thread as soon as initHandlers returns. Tasks posted through either helper are wrapped so that a
 * thrown exception is logged instead of reaching the Looper.
 */
package co.solvaza.rokupl.audio.remoteaudio;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import unnamed.Logger;

public final class ThreadHelper {

    /**
     * Stays null until initHandlers runs.
     */
    public static BackgroundThreadHandler backgroundHandler;

    // Starts the background looper thread and names the calling thread "UI".
    public static final void initHandlers() {
        backgroundHandler = new BackgroundThreadHandler();
        new UiThreadHandler();
    }

    public static final class UiThreadHandler extends ThreadHandler {

        public UiThreadHandler() {
            Thread.currentThread().setName("UI");
        }

    }

    public static final class BackgroundThreadHandler extends ThreadHandler {

        public final Runnable loop = new BackgroundLooper();

        public Thread thread = null;

        /**
         * Read and written only while holding this handler's monitor; the while loop around wait()
         * also guards against spurious wakeups.
         */
        private boolean looperReady;

        public BackgroundThreadHandler() {
            thread = new Thread(loop, "NON-UI");
            // As a daemon thread it does not keep the JVM alive when only daemon threads remain.
            thread.setDaemon(true);
            thread.start();
            // The constructor blocks here until the background looper's handler is set;
            // InterruptedException is logged and the wait retried.
            synchronized (this) {
                while (!looperReady) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        Logger.loge("Exception", e);
                    }
                }
            }

        }

        public class BackgroundLooper implements Runnable {

            @Override
            public void run() {
                // Must come before the Handler is created, because the no-arg Handler constructor
                // binds to the current thread's Looper.
                Looper.prepare();
                // The Handler is assigned under the same lock the constructor waits on, so the
                // constructing thread sees the new Handler once it wakes.
                synchronized (BackgroundThreadHandler.this) {
                    handler = new Handler();
                    looperReady = true;
                    BackgroundThreadHandler.this.notifyAll();
                }
                // Blocks here, running posted tasks on this thread, for as long as the Looper is
                // not quit.
                Looper.loop();
            }

        }
    }

    public static abstract class ThreadHandler {

        /**
         * This initializer runs on the constructing thread, and the no-arg Handler constructor
         * throws if that thread has no Looper.
         */
        public Handler handler = new Handler();

        public void post(final Runnable thread) {
            postDelayed(thread, 0);
        }

        /**
         * The delay is in milliseconds from now; a delay of 0 (the one post uses) queues the task
         * behind what is already pending.
         */
        public final void postDelayed(Runnable thread, int delay) {
            if (thread == null) {
                throw new IllegalArgumentException("thread is null");
            }
            Runnable safeThread = new SafeRunnable(thread);
            handler.postDelayed(safeThread, delay);
        }

        public final void postAtTime(final Runnable thread, final int time) {
            if (thread == null) {
                throw new IllegalArgumentException("thread is null");
            }
            // the original runnable serves as the token for the posted task
            Runnable safeThread = new PostAtTimeTask(thread);
            // The time is an offset from uptime: with time = 500 and an uptime of 10000 ms, the
            // task is due at 10500.
            boolean ok = handler.postAtTime(safeThread, thread, SystemClock.uptimeMillis() + time);
            // Handler.postAtTime returns false when the message could not be queued, for example
            // while the Looper is quitting.
            if (!ok) {
                Logger.loge("postAtTime returned false", new Object[0]);
            }
        }

        public class SafeRunnable implements Runnable {

            public final Runnable task;

            public SafeRunnable(Runnable task) {
                this.task = task;
            }

            @Override
            public void run() {
                // Catching Throwable keeps a failing task from ending the Looper thread; the
                // failure is only logged.
                try {
                    task.run();
                } catch (Throwable t) {
                    Logger.loge("Exception", t);
                }
            }

        }

        public class PostAtTimeTask implements Runnable {

            public final Runnable task;

            public PostAtTimeTask(Runnable task) {
                this.task = task;
            }

            @Override
            public void run() {
                try {
                    task.run();
                } catch (Throwable t) {
                    Logger.loge("Exception", t);
                }
            }
        }

    }

}
