/*
 * Binds the item_direct_store_two layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to seven typed child views: a bestOfferView CardView, a consumeButton, a
 * nested mainView and four text views. inflate builds the tree and hands the root to bind, which
 * finds each child in a fixed order and constructs the binding only when all seven exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDirectStoreTwoBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, so callers can use LinearLayout methods on it without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bestOfferView;

  @NonNull
  public final AppImageView consumeButton;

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

  private ItemDirectStoreTwoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bestOfferView, @NonNull AppImageView consumeButton,
      @NonNull ConstraintLayout mainView, @NonNull AppCompatTextView priceTextView,
      @NonNull AppCompatTextView purchasedTextView, @NonNull AppCompatTextView skuDescription,
      @NonNull AppCompatTextView skuTitle) {
    this.rootView = rootView;
    this.bestOfferView = bestOfferView;
    this.consumeButton = consumeButton;
    this.mainView = mainView;
    this.priceTextView = priceTextView;
    this.purchasedTextView = purchasedTextView;
    this.skuDescription = skuDescription;
    this.skuTitle = skuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectStoreTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectStoreTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; the view is added below only if attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_direct_store_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectStoreTwoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      // Order matters only for the message: the first absent view in this sequence is reported,
      // for example a layout missing consumeButton and skuTitle names consumeButton.
      id = R.id.bestOfferView;
      // The lookup result is assigned to a CardView, so a view with this id of another type would
      // throw ClassCastException here.
      CardView bestOfferView = ViewBindings.findChildViewById(rootView, id);
      if (bestOfferView == null) {
        break missingId;
      }

      id = R.id.consumeButton;
      AppImageView consumeButton = ViewBindings.findChildViewById(rootView, id);
      if (consumeButton == null) {
        break missingId;
      }

      id = R.id.mainView;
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

      // All seven views were found; the root must be a LinearLayout or this cast throws.
      return new ItemDirectStoreTwoBinding((LinearLayout) rootView, bestOfferView, consumeButton,
          mainView, priceTextView, purchasedTextView, skuDescription, skuTitle);
    }
    // id holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
