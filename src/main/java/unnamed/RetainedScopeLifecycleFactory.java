/*
 * Returns a new RetainedLifecycleImpl on every call; nothing is cached or shared between calls.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/** Makes the activity-retained lifecycle (Hilt's RetainedLifecycleImpl). */
public final class RetainedScopeLifecycleFactory {
    private RetainedScopeLifecycleFactory() {
    }

    public static RetainedLifecycleImpl newInstance() {
        return new RetainedLifecycleImpl();
    }
}
