/*
 * Binds the tablet_cast_detail_view layout and keeps only its root view. inflate builds the tree
 * and optionally adds it to the parent, then bind wraps the root. bind looks up no children, so it
 * fails only on a null root or on a root that is not a ConstraintLayout.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.solvaza.rokuremote.R;

public final class TabletCastDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TabletCastDetailViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletCastDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletCastDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablet_cast_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletCastDetailViewBinding bind(@NonNull View rootView) {
    // There are no child lookups here that could fail with a named id, so this check is the only
    // guard and reports a null root by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's top view is not a ConstraintLayout.
    return new TabletCastDetailViewBinding((ConstraintLayout) rootView);
  }
}
