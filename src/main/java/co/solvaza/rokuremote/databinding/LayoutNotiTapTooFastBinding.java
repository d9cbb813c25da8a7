/*
 * Binds layout_noti_tap_too_fast, a LinearLayout with one required SFCompactW700TextView under the
 * id okPlNotiBtn, the same id name LayoutNotiPlBinding uses. Because bind searches only within the
 * root it is given, the two layouts can share that id without either binding finding the other's
 * button. Instances come only from inflate or bind, since the constructor is private and is
 * reached only after the lookup succeeds.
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
import co.solvaza.rokuremote.customViews.SFCompactW700TextView;

public final class LayoutNotiTapTooFastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SFCompactW700TextView okPlNotiBtn;

  private LayoutNotiTapTooFastBinding(@NonNull LinearLayout rootView,
      @NonNull SFCompactW700TextView okPlNotiBtn) {
    this.rootView = rootView;
    this.okPlNotiBtn = okPlNotiBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotiTapTooFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotiTapTooFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_noti_tap_too_fast, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the root is added as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotiTapTooFastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.okPlNotiBtn;
      SFCompactW700TextView okPlNotiBtn = ViewBindings.findChildViewById(rootView, id);
      if (okPlNotiBtn == null) {
        break missingId;
      }

      // Casting the argument throws ClassCastException if the root is not a LinearLayout.
      return new LayoutNotiTapTooFastBinding((LinearLayout) rootView, okPlNotiBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
