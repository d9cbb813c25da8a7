/*
 * Binds the item_direct_store_v5 layout to typed fields, including SFCompactW700TextView and
 * SFCompactW500TextView text views and a giftIcon image. The root LinearLayout is exposed twice,
 * through getRoot and as rootItemDsV5, while the other seven views are found by id among its
 * descendants. inflate builds the tree and defers to bind, which creates the binding only when
 * every looked-up view exists and otherwise throws a NullPointerException naming the first missing
 * id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.SFCompactW500TextView;
import co.solvaza.rokuremote.customViews.SFCompactW700TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDirectStoreV5Binding implements ViewBinding {
  /**
   * Same object as rootItemDsV5; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bestOfferView;

  @NonNull
  public final AppCompatImageView giftIcon;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final SFCompactW700TextView priceTextView;

  @NonNull
  public final AppCompatTextView purchasedTextView;

  /**
   * Set from the root view itself, not from a lookup, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootItemDsV5;

  @NonNull
  public final SFCompactW500TextView skuDescription;

  @NonNull
  public final SFCompactW700TextView skuTitle;

  private ItemDirectStoreV5Binding(@NonNull LinearLayout rootView,
      @NonNull CardView bestOfferView, @NonNull AppCompatImageView giftIcon,
      @NonNull ConstraintLayout mainView, @NonNull SFCompactW700TextView priceTextView,
      @NonNull AppCompatTextView purchasedTextView, @NonNull LinearLayout rootItemDsV5,
      @NonNull SFCompactW500TextView skuDescription, @NonNull SFCompactW700TextView skuTitle) {
    this.rootView = rootView;
    this.bestOfferView = bestOfferView;
    this.giftIcon = giftIcon;
    this.mainView = mainView;
    this.priceTextView = priceTextView;
    this.purchasedTextView = purchasedTextView;
    this.rootItemDsV5 = rootItemDsV5;
    this.skuDescription = skuDescription;
    this.skuTitle = skuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectStoreV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectStoreV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the view is added below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_direct_store_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectStoreV5Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      // Lookups follow this order, so with giftIcon and skuDescription both missing the message
      // names giftIcon.
      id = R.id.bestOfferView;
      CardView bestOfferView = ViewBindings.findChildViewById(rootView, id);
      if (bestOfferView == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      AppCompatImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      // Typed lookup: a view with this id that is not an SFCompactW700TextView makes the
      // assignment throw ClassCastException.
      SFCompactW700TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.purchasedTextView;
      AppCompatTextView purchasedTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedTextView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so it never triggers the missing-view path; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootItemDsV5 = (LinearLayout) rootView;

      id = R.id.skuDescription;
      SFCompactW500TextView skuDescription = ViewBindings.findChildViewById(rootView, id);
      if (skuDescription == null) {
        break missingId;
      }

      id = R.id.skuTitle;
      SFCompactW700TextView skuTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuTitle == null) {
        break missingId;
      }

      return new ItemDirectStoreV5Binding((LinearLayout) rootView, bestOfferView, giftIcon,
          mainView, priceTextView, purchasedTextView, rootItemDsV5, skuDescription, skuTitle);
    }
    // id holds the failing lookup's id, resolved to a name such as
    // co.solvaza.rokuremote:id/giftIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
