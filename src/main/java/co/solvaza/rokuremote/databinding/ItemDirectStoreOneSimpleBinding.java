/*
 * Binds the item_direct_store_one_simple layout, a ConstraintLayout root holding a consumeButton
 * image view and a skuTitle text view. inflate feeds its result to bind, and bind requires both
 * views, throwing a NullPointerException that names the first missing id.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDirectStoreOneSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppImageView consumeButton;

  @NonNull
  public final AppCompatTextView skuTitle;

  private ItemDirectStoreOneSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppImageView consumeButton, @NonNull AppCompatTextView skuTitle) {
    this.rootView = rootView;
    this.consumeButton = consumeButton;
    this.skuTitle = skuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectStoreOneSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectStoreOneSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows the parent's layout params; the add
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_direct_store_one_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectStoreOneSimpleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      // consumeButton is checked first, so if both views are absent it is the one named in the
      // exception.
      id = R.id.consumeButton;
      AppImageView consumeButton = ViewBindings.findChildViewById(rootView, id);
      if (consumeButton == null) {
        break missingId;
      }

      id = R.id.skuTitle;
      AppCompatTextView skuTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuTitle == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ItemDirectStoreOneSimpleBinding((ConstraintLayout) rootView, consumeButton,
          skuTitle);
    }
    // Turns the failing id into its resource name, for example co.solvaza.rokuremote:id/skuTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
