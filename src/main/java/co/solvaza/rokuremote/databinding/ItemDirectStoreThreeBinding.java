/*
 * Binds the item_direct_store_three layout, whose ConstraintLayout root contains a nested mainView
 * ConstraintLayout plus offer, price, purchase, description and title text views. inflate builds
 * the tree and defers to bind, which resolves the six children in a fixed order and builds the
 * binding only when all of them exist. Here bestOfferView is a text view and there is no
 * consumeButton.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.rokuremote.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDirectStoreThreeBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the exact view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bestOfferView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView purchasedTextView;

  @NonNull
  public final AppCompatTextView skuDescription;

  @NonNull
  public final AppCompatTextView skuTitle;

  private ItemDirectStoreThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bestOfferView, @NonNull ConstraintLayout mainView,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatTextView purchasedTextView,
      @NonNull AppCompatTextView skuDescription, @NonNull AppCompatTextView skuTitle) {
    this.rootView = rootView;
    this.bestOfferView = bestOfferView;
    this.mainView = mainView;
    this.priceTextView = priceTextView;
    this.purchasedTextView = purchasedTextView;
    this.skuDescription = skuDescription;
    this.skuTitle = skuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectStoreThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectStoreThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the view is left to the
    // attachToParent branch, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_direct_store_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectStoreThreeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      // bestOfferView is tried first, so a layout lacking it and any later view reports
      // bestOfferView.
      id = R.id.bestOfferView;
      AppCompatTextView bestOfferView = ViewBindings.findChildViewById(rootView, id);
      if (bestOfferView == null) {
        break missingId;
      }

      id = R.id.mainView;
      // mainView is looked up by id here rather than taken from the root as in the simple layouts.
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.purchasedTextView;
      AppCompatTextView purchasedTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedTextView == null) {
        break missingId;
      }

      id = R.id.skuDescription;
      AppCompatTextView skuDescription = ViewBindings.findChildViewById(rootView, id);
      if (skuDescription == null) {
        break missingId;
      }

      id = R.id.skuTitle;
      AppCompatTextView skuTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new ItemDirectStoreThreeBinding((ConstraintLayout) rootView, bestOfferView, mainView,
          priceTextView, purchasedTextView, skuDescription, skuTitle);
    }
    // Resolves the failing id to a name such as co.solvaza.rokuremote:id/mainView; an id absent
    // from the resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
