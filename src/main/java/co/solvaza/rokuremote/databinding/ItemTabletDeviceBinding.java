/*
 * View binding for the tablet device row: a RippleView root with a single text view for the device
 * name. inflate builds the row, adds it to parent only when attachToParent is true, and hands it
 * to bind, which checks that the text view exists before casting the root.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

public final class ItemTabletDeviceBinding implements ViewBinding {
  @NonNull
  private final RippleView rootView;

  @NonNull
  public final AppCompatTextView deviceNameTextView;

  private ItemTabletDeviceBinding(@NonNull RippleView rootView,
      @NonNull AppCompatTextView deviceNameTextView) {
    this.rootView = rootView;
    this.deviceNameTextView = deviceNameTextView;
  }

  @Override
  @NonNull
  public RippleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabletDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabletDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params; the
    // parent must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_tablet_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabletDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deviceNameTextView;
      // Returns null when no descendant of rootView carries this id, which sends control to the
      // exception below.
      AppCompatTextView deviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTextView == null) {
        break missingId;
      }

      // The layout root must be a RippleView; a different root type throws ClassCastException.
      return new ItemTabletDeviceBinding((RippleView) rootView, deviceNameTextView);
    }
    // The message includes the package-qualified name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
