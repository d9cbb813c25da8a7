/*
 * Wraps one of three Firestore local-store objects in a Runnable so it can be handed to an
 * executor. The constructor that is chosen sets a kind code. run() switches on that code, casts
 * the target back to its class and calls that class's static entry point with it.
 */
package unnamed;

import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;

    public BackgroundTask(IndexBackfiller.Scheduler target) {
        this.kind = 0;
        this.target = target;
    }

    public BackgroundTask(LruGarbageCollector.GCScheduler target) {
        this.kind = 1;
        this.target = target;
    }

    public BackgroundTask(SQLiteOverlayMigrationManager target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only the constructors set kind, and the field is final, so it is always 0, 1 or 2. The
        // value 2, from the overlay-migration constructor, takes the default branch.
        switch (this.kind) {
            case 0:
                IndexBackfiller.Scheduler.a((IndexBackfiller.Scheduler) this.target);
                break;
            case 1:
                LruGarbageCollector.GCScheduler.a((LruGarbageCollector.GCScheduler) this.target);
                break;
            default:
                SQLiteOverlayMigrationManager.c((SQLiteOverlayMigrationManager) this.target);
                break;
        }
    }
}
