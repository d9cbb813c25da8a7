/*
 * Binds launcher_activity, whose ConstraintLayout root contains the Media3 PlayerView introVideo.
 * inflate creates the tree and calls bind. bind finds introVideo below the root and throws if it
 * is absent, so any binding it returns has both references set.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.rokuremote.R;

public final class LauncherActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView introVideo;

  private LauncherActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView introVideo) {
    this.rootView = rootView;
    this.introVideo = introVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true and is added below; the
    // parent still decides the root's layout params.
    View root = inflater.inflate(R.layout.launcher_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.introVideo;
      // findChildViewById searches the root's children and their subtrees, not the root itself; a
      // view of another class with this id fails at this assignment with ClassCastException rather
      // than reaching the null check.
      PlayerView introVideo = ViewBindings.findChildViewById(rootView, id);
      if (introVideo == null) {
        break missingId;
      }

      return new LauncherActivityBinding((ConstraintLayout) rootView, introVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
