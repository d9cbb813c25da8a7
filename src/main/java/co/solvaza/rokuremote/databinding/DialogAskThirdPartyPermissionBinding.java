/*
 * Wraps the dialog_ask_third_party_permission layout: a LinearLayoutCompat root with one custom
 * button view and one image view. Inflation passes the root to bind, which resolves both children
 * in order and constructs the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first child not found, so a binding never holds a null field.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.SFCompactW500ButtonView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAskThirdPartyPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SFCompactW500ButtonView btnOsOkGotIt;

  @NonNull
  public final AppCompatImageView imgGuildPermission;

  private DialogAskThirdPartyPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SFCompactW500ButtonView btnOsOkGotIt,
      @NonNull AppCompatImageView imgGuildPermission) {
    this.rootView = rootView;
    this.btnOsOkGotIt = btnOsOkGotIt;
    this.imgGuildPermission = imgGuildPermission;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskThirdPartyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskThirdPartyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below so that bind receives
    // the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ask_third_party_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskThirdPartyPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnOsOkGotIt;
      SFCompactW500ButtonView btnOsOkGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnOsOkGotIt == null) {
        break missingId;
      }

      // Reached only when the button was found. If both children are missing, the error names the
      // button, since it is searched first.
      id = R.id.imgGuildPermission;
      AppCompatImageView imgGuildPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgGuildPermission == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new DialogAskThirdPartyPermissionBinding((LinearLayoutCompat) rootView, btnOsOkGotIt,
          imgGuildPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
