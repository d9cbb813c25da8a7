/*
 * Binds the item_onboard_device layout, whose whole tree is a single AppCompatTextView, so the
 * holder wraps just that root and makes no child lookups.
 */
package co.solvaza.rokuremote.databinding;

import co.solvaza.rokuremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemOnboardDeviceBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemOnboardDeviceBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onboard_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardDeviceBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID message to fall back on, so a null root is
    // rejected here under its argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with a ClassCastException rather than a missing-view error.
    return new ItemOnboardDeviceBinding((AppCompatTextView) rootView);
  }
}
