/*
 * Connects the activity's context-available event to its Hilt injection, so fields are set once
 * the activity has a context.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.solvaza.rokuremote.base.Hilt_BaseRokuSplashActivity;

/** Hilt_BaseRokuSplashActivity's context-available hook: injects the splash once it has a context. */
public final class ContextAvailableListener implements OnContextAvailableListener {
    /**
     * Kept so the listener can reach the activity's inject method when the event fires.
     */
    private final Hilt_BaseRokuSplashActivity activity;

    public ContextAvailableListener(Hilt_BaseRokuSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
