/*
 * Wraps the remote-control layout's four button and icon pairs (back, home, keyboard, pl) as typed
 * fields. inflate adds the layout's views directly into the given parent and then resolves every
 * field by id beneath that parent, so the parent becomes the binding's root. bind looks the ids up
 * in a fixed order and stops at the first one that is absent, turning it into an exception that
 * names the missing resource.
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

public final class ItemRemoteControlViewBinding implements ViewBinding {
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

  private ItemRemoteControlViewBinding(@NonNull View rootView, @NonNull RippleView backButton,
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
   * There is no attach flag here: the inflater always adds the views to parent, so a parent is
   * required and is checked before inflating.
   */
  @NonNull
  public static ItemRemoteControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is ignored; bind(parent) finds the newly added children by id
    // instead.
    inflater.inflate(R.layout.item_remote_control_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemRemoteControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. For example, a missing homeImage leaves id = R.id.homeImage for the message built
    // below.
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

      return new ItemRemoteControlViewBinding((View) rootView, backButton, backImage, homeButton,
          homeImage, keyboardButton, keyboardImage, plButton, plIcon);
    }
    // getResourceName turns the failing id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
