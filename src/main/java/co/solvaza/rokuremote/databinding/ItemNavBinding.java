/*
 * Binds the item_nav layout, a LinearLayout that holds an image and a text label, and gives typed
 * fields for both. inflate builds the tree detached, attaches it if asked, and passes the new root
 * to bind. bind looks up the two children by ID and either returns the holder or throws, naming
 * the absent child.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.rokuremote.R;

public final class ItemNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView navImage;

  @NonNull
  public final AppCompatTextView navText;

  private ItemNavBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView navImage,
      @NonNull AppCompatTextView navText) {
    this.rootView = rootView;
    this.navImage = navImage;
    this.navText = navText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching by hand afterwards keeps root pointing
    // at the LinearLayout, which the cast in bind needs.
    View root = inflater.inflate(R.layout.item_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavBinding bind(@NonNull View rootView) {
    int id;
    // navImage is looked up first, so if both views are missing the message names navImage.
    missingId: {
      id = R.id.navImage;
      AppCompatImageView navImage = ViewBindings.findChildViewById(rootView, id);
      if (navImage == null) {
        break missingId;
      }

      id = R.id.navText;
      AppCompatTextView navText = ViewBindings.findChildViewById(rootView, id);
      if (navText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemNavBinding((LinearLayout) rootView, navImage, navText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
