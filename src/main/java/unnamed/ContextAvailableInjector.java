/*
 * Listener that runs the view's inject() as soon as a context becomes available, ignoring the
 * context argument itself.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.solvaza.rokuremote.views.directStoreView.engagement.Hilt_DSEngagementTwoView;

public class ContextAvailableInjector implements OnContextAvailableListener {
    public final Hilt_DSEngagementTwoView view;

    public ContextAvailableInjector(Hilt_DSEngagementTwoView view) {
        this.view = view;
    }

    @Override
    public void onContextAvailable(Context context) {
        view.inject();
    }
}
