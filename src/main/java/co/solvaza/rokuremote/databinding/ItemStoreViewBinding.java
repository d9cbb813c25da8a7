/*
 * View binding for a store row whose RippleView root also serves as the share button. Its children
 * are text views for the title, description, price and cancel label, an icon, and an end view.
 * bind takes the root as btnShareThisApp and then resolves six ids in order, throwing with the
 * resource name of the first one missing.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

public final class ItemStoreViewBinding implements ViewBinding {
  @NonNull
  private final RippleView rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RippleView btnShareThisApp;

  @NonNull
  public final AppCompatTextView clickToCancel;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * Typed as a plain View, so a view of any class with the id endSkuView satisfies the lookup.
   */
  @NonNull
  public final View endSkuView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatImageView skuIcon;

  @NonNull
  public final AppCompatTextView skuTextView;

  private ItemStoreViewBinding(@NonNull RippleView rootView, @NonNull RippleView btnShareThisApp,
      @NonNull AppCompatTextView clickToCancel, @NonNull AppCompatTextView descriptionTextView,
      @NonNull View endSkuView, @NonNull AppCompatTextView priceTextView,
      @NonNull AppCompatImageView skuIcon, @NonNull AppCompatTextView skuTextView) {
    this.rootView = rootView;
    this.btnShareThisApp = btnShareThisApp;
    this.clickToCancel = clickToCancel;
    this.descriptionTextView = descriptionTextView;
    this.endSkuView = endSkuView;
    this.priceTextView = priceTextView;
    this.skuIcon = skuIcon;
    this.skuTextView = skuTextView;
  }

  @Override
  @NonNull
  public RippleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; attaching happens by hand below, so a null
    // parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.item_store_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The share button is the root itself, taken by cast before any lookup, so id is not yet
      // assigned. Every break comes after id is set, which keeps the later getResourceName call
      // valid.
      RippleView btnShareThisApp = (RippleView) rootView;

      id = R.id.clickToCancel;
      AppCompatTextView clickToCancel = ViewBindings.findChildViewById(rootView, id);
      if (clickToCancel == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.endSkuView;
      View endSkuView = ViewBindings.findChildViewById(rootView, id);
      if (endSkuView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.skuIcon;
      AppCompatImageView skuIcon = ViewBindings.findChildViewById(rootView, id);
      if (skuIcon == null) {
        break missingId;
      }

      id = R.id.skuTextView;
      AppCompatTextView skuTextView = ViewBindings.findChildViewById(rootView, id);
      if (skuTextView == null) {
        break missingId;
      }

      // rootView appears twice in the argument list: once as the root and once as btnShareThisApp.
      return new ItemStoreViewBinding((RippleView) rootView, btnShareThisApp, clickToCancel,
          descriptionTextView, endSkuView, priceTextView, skuIcon, skuTextView);
    }
    // For example, a missing endSkuView leaves id = R.id.endSkuView, and the exception message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
