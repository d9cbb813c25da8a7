/*
 * Calls inject() on the wrapped view when the context-available callback fires; the supplied
 * Context itself is not used.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.solvaza.rokuremote.views.directStoreView.Hilt_DirectStoreTwoView;

public class DirectStoreTwoViewContextListener implements OnContextAvailableListener {

  public final Hilt_DirectStoreTwoView view;

  public DirectStoreTwoViewContextListener(Hilt_DirectStoreTwoView view) {
    this.view = view;
  }

  @Override
  public void onContextAvailable(Context context) {
    view.inject();
  }
}
