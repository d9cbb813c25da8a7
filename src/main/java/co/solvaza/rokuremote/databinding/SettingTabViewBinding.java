/*
 * Binds the setting_tab_view layout, which has no id'd children to look up, so the binding holds
 * only the ConstraintLayout root that getRoot returns.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.rokuremote.R;

import androidx.viewbinding.ViewBinding;

public final class SettingTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SettingTabViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root rather
    // than parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.setting_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTabViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. Casting null does not throw,
    // so without it a null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another class fails here with ClassCastException.
    return new SettingTabViewBinding((ConstraintLayout) rootView);
  }
}
