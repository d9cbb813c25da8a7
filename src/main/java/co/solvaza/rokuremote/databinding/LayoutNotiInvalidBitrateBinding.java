/*
 * Binds layout_noti__invalid_bitrate, a LinearLayout holding a description text and an OK button,
 * both custom SFCompact text view classes. inflate builds the tree and passes it to bind, which
 * resolves desNotiText and then okNotiBtn and stops at the first one that is missing. Nothing here
 * sets text or listeners; callers do that through the public fields.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.SFCompactW500TextView;
import co.solvaza.rokuremote.customViews.SFCompactW700TextView;

public final class LayoutNotiInvalidBitrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SFCompactW500TextView desNotiText;

  @NonNull
  public final SFCompactW700TextView okNotiBtn;

  private LayoutNotiInvalidBitrateBinding(@NonNull LinearLayout rootView,
      @NonNull SFCompactW500TextView desNotiText, @NonNull SFCompactW700TextView okNotiBtn) {
    this.rootView = rootView;
    this.desNotiText = desNotiText;
    this.okNotiBtn = okNotiBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotiInvalidBitrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotiInvalidBitrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_noti__invalid_bitrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotiInvalidBitrateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desNotiText;
      SFCompactW500TextView desNotiText = ViewBindings.findChildViewById(rootView, id);
      if (desNotiText == null) {
        break missingId;
      }

      id = R.id.okNotiBtn;
      SFCompactW700TextView okNotiBtn = ViewBindings.findChildViewById(rootView, id);
      if (okNotiBtn == null) {
        break missingId;
      }

      return new LayoutNotiInvalidBitrateBinding((LinearLayout) rootView, desNotiText, okNotiBtn);
    }
    // id was reassigned before each lookup, so if desNotiText is found but okNotiBtn is not, the
    // message carries the full resource name of okNotiBtn; getResourceName gives the
    // package:type/entry form rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
