/*
 * Binds layout_noti_pl, a LinearLayout whose one required child is the SFCompactW700TextView
 * okPlNotiBtn. The single-argument inflate passes a null parent and false, so the root gets no
 * parent layout params. The three-argument form lets a container supply them and optionally
 * attach. Either path ends in bind, which throws NullPointerException naming the view if
 * okPlNotiBtn is not found.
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

public final class LayoutNotiPlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SFCompactW700TextView okPlNotiBtn;

  private LayoutNotiPlBinding(@NonNull LinearLayout rootView,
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
  public static LayoutNotiPlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams; the container the
    // caller adds it to decides them later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotiPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_noti_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotiPlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.okPlNotiBtn;
      SFCompactW700TextView okPlNotiBtn = ViewBindings.findChildViewById(rootView, id);
      if (okPlNotiBtn == null) {
        break missingId;
      }

      return new LayoutNotiPlBinding((LinearLayout) rootView, okPlNotiBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
