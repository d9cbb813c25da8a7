/*
 * Binds the item_fold_control_view layout, whose back, home, keyboard and pl controls each pair a
 * RippleView with an AppImageView icon. Its views are inflated straight into a caller-supplied
 * parent. That parent then serves as the root for every lookup and for getRoot(). bind resolves
 * the eight views in a fixed order and throws on the first one it cannot find, so a successful
 * call means every field is non-null.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

public final class ItemFoldControlViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RippleView backButton;

  @NonNull
  public final AppImageView backImage;

  @NonNull
  public final RippleView homeButton;

  @NonNull
  public final AppImageView homeImage;

  @NonNull
  public final RippleView keyboardButton;

  @NonNull
  public final AppImageView keyboardImage;

  @NonNull
  public final RippleView plButton;

  @NonNull
  public final AppImageView plIcon;

  private ItemFoldControlViewBinding(@NonNull View rootView, @NonNull RippleView backButton,
      @NonNull AppImageView backImage, @NonNull RippleView homeButton,
      @NonNull AppImageView homeImage, @NonNull RippleView keyboardButton,
      @NonNull AppImageView keyboardImage, @NonNull RippleView plButton,
      @NonNull AppImageView plIcon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backImage = backImage;
    this.homeButton = homeButton;
    this.homeImage = homeImage;
    this.keyboardButton = keyboardButton;
    this.keyboardImage = keyboardImage;
    this.plButton = plButton;
    this.plIcon = plIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking overload exists because the views are always attached to parent. Parent,
   * not the top view of the inflated layout, becomes the binding root.
   */
  @NonNull
  public static ItemFoldControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit despite @NonNull, because the annotation alone does not stop a Java
    // caller from passing null. Failing here names the argument instead of failing deeper inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the new views to it, which is
    // why bind is then given parent.
    inflater.inflate(R.layout.item_fold_control_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemFoldControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run against whatever rootView is, here the parent, so they cover every child of that
    // parent and not only the views just inflated. Any missing ID breaks to the throw below, with
    // id naming it.
    missingId: {
      id = R.id.backButton;
      RippleView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backImage;
      AppImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.homeButton;
      RippleView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.homeImage;
      AppImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.keyboardButton;
      RippleView keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.keyboardImage;
      AppImageView keyboardImage = ViewBindings.findChildViewById(rootView, id);
      if (keyboardImage == null) {
        break missingId;
      }

      id = R.id.plButton;
      RippleView plButton = ViewBindings.findChildViewById(rootView, id);
      if (plButton == null) {
        break missingId;
      }

      id = R.id.plIcon;
      AppImageView plIcon = ViewBindings.findChildViewById(rootView, id);
      if (plIcon == null) {
        break missingId;
      }

      return new ItemFoldControlViewBinding(rootView, backButton, backImage, homeButton, homeImage,
          keyboardButton, keyboardImage, plButton, plIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
