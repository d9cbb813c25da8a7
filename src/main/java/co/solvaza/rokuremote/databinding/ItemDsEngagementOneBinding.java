/*
 * Holds typed references to the seven views of the item_ds_engagement_one layout: a price and a
 * sub-price, a title and a description, a best-offer label and a purchased label, and an inner
 * mainView container. inflate builds the tree and passes its root to bind. bind finds every child
 * by ID in a fixed order and either returns a fully filled holder or throws, naming the first
 * absent view. Unlike the root, mainView is a child found by lookup, so it is a different object
 * from getRoot().
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.rokuremote.R;

public final class ItemDsEngagementOneBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView subPriceTextView;

  private ItemDsEngagementOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bestOfferView, @NonNull ConstraintLayout mainView,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatTextView purchasedTextView,
      @NonNull AppCompatTextView skuDescription, @NonNull AppCompatTextView skuTitle,
      @NonNull AppCompatTextView subPriceTextView) {
    this.rootView = rootView;
    this.bestOfferView = bestOfferView;
    this.mainView = mainView;
    this.priceTextView = priceTextView;
    this.purchasedTextView = purchasedTextView;
    this.skuDescription = skuDescription;
    this.skuTitle = skuTitle;
    this.subPriceTextView = subPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsEngagementOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsEngagementOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching
    // waits until after inflation so that bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_ds_engagement_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsEngagementOneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out while id still
    // holds the ID just searched. For example, if skuTitle is absent, the first five lookups
    // succeed and the exception reports the resource name of R.id.skuTitle.
    missingId: {
      id = R.id.bestOfferView;
      AppCompatTextView bestOfferView = ViewBindings.findChildViewById(rootView, id);
      if (bestOfferView == null) {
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

      id = R.id.subPriceTextView;
      AppCompatTextView subPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (subPriceTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ItemDsEngagementOneBinding((ConstraintLayout) rootView, bestOfferView, mainView,
          priceTextView, purchasedTextView, skuDescription, skuTitle, subPriceTextView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. The
    // NullPointerException signals a layout that lacks a view this holder needs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
