/*
 * Binds the item_direct_store_one layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which looks up six descendant views by id and hands them, with the root, to
 * the private constructor. An instance exists only once every view was found, so each field is
 * non-null; otherwise bind throws a NullPointerException naming the missing id.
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

public final class ItemDirectStoreOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppImageView consumeButton;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView purchasedTextView;

  @NonNull
  public final AppCompatTextView skuDescription;

  @NonNull
  public final AppCompatTextView skuTitle;

  @NonNull
  public final AppCompatTextView thenTitle;

  private ItemDirectStoreOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppImageView consumeButton, @NonNull AppCompatTextView priceTextView,
      @NonNull AppCompatTextView purchasedTextView, @NonNull AppCompatTextView skuDescription,
      @NonNull AppCompatTextView skuTitle, @NonNull AppCompatTextView thenTitle) {
    this.rootView = rootView;
    this.consumeButton = consumeButton;
    this.priceTextView = priceTextView;
    this.purchasedTextView = purchasedTextView;
    this.skuDescription = skuDescription;
    this.skuTitle = skuTitle;
    this.thenTitle = thenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectStoreOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectStoreOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_direct_store_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectStoreOneBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent view is the one reported: if priceTextView
      // and skuTitle are both missing, the message names priceTextView.
      id = R.id.consumeButton;
      AppImageView consumeButton = ViewBindings.findChildViewById(rootView, id);
      if (consumeButton == null) {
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

      id = R.id.thenTitle;
      AppCompatTextView thenTitle = ViewBindings.findChildViewById(rootView, id);
      if (thenTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException unless
      // the root is a ConstraintLayout.
      return new ItemDirectStoreOneBinding((ConstraintLayout) rootView, consumeButton, priceTextView,
          purchasedTextView, skuDescription, skuTitle, thenTitle);
    }
    // id still holds the failed lookup; getResourceName gives a name like
    // co.solvaza.rokuremote:id/skuTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
