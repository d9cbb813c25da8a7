/*
 * Binds the item_fold_control_view_tablet_top layout and exposes the same eight views as the
 * non-tablet fold control binding: back, home, keyboard and pl controls, each a RippleView paired
 * with an AppImageView. The layout is inflated into a required parent. That parent becomes both
 * the lookup root for bind and the value of getRoot(). Any view absent from the tree stops binding
 * with an exception that names its ID, so callers never receive a partly filled holder.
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

public final class ItemFoldControlViewTabletTopBinding implements ViewBinding {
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

  private ItemFoldControlViewTabletTopBinding(@NonNull View rootView,
      @NonNull RippleView backButton, @NonNull AppImageView backImage,
      @NonNull RippleView homeButton, @NonNull AppImageView homeImage,
      @NonNull RippleView keyboardButton, @NonNull AppImageView keyboardImage,
      @NonNull RippleView plButton, @NonNull AppImageView plIcon) {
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
   * A parent is required because the layout's views are attached to it at once and parent is then
   * used as the binding root. There is no detached variant.
   */
  @NonNull
  public static ItemFoldControlViewTabletTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views immediately, so each call adds another
    // copy of the layout's views under the same parent.
    inflater.inflate(R.layout.item_fold_control_view_tablet_top, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemFoldControlViewTabletTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order (back, home, keyboard, then pl), each button before its icon. If,
    // say, plButton exists but plIcon does not, seven lookups succeed and the message reports the
    // plIcon ID.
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

      // rootView is passed without a cast because the root here can be any View, which is why
      // getRoot() is typed as View rather than as a layout class.
      return new ItemFoldControlViewTabletTopBinding(rootView, backButton, backImage, homeButton,
          homeImage, keyboardButton, keyboardImage, plButton, plIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
