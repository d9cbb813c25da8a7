/*
 * View binding for a subscription store row: a RippleView root whose children are an icon, a
 * title, a description, a price, a cancel label and a LinearLayout container. inflate creates the
 * row under the same parent and attach rules as the other item bindings. bind then resolves six
 * child ids in order and fails on the first one that is absent. The root is exposed twice, as
 * getRoot and as rippleViewSubs.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.SFCompactW400TextView;
import co.solvaza.rokuremote.customViews.SFCompactW600TextView;
import co.solvaza.rokuremote.customViews.SFCompactW700TextView;

import com.andexert.library.RippleView;

public final class ItemStoreSubcriptionBinding implements ViewBinding {
  @NonNull
  private final RippleView rootView;

  @NonNull
  public final SFCompactW600TextView clickToCancel;

  @NonNull
  public final SFCompactW400TextView descriptionTextView;

  /**
   * Container with id item_subs_view; the field name is the camel-cased form of that id.
   */
  @NonNull
  public final LinearLayout itemSubsView;

  @NonNull
  public final SFCompactW600TextView priceTextView;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final RippleView rippleViewSubs;

  @NonNull
  public final AppCompatImageView skuIcon;

  @NonNull
  public final SFCompactW700TextView skuTextView;

  private ItemStoreSubcriptionBinding(@NonNull RippleView rootView,
      @NonNull SFCompactW600TextView clickToCancel,
      @NonNull SFCompactW400TextView descriptionTextView, @NonNull LinearLayout itemSubsView,
      @NonNull SFCompactW600TextView priceTextView, @NonNull RippleView rippleViewSubs,
      @NonNull AppCompatImageView skuIcon, @NonNull SFCompactW700TextView skuTextView) {
    this.rootView = rootView;
    this.clickToCancel = clickToCancel;
    this.descriptionTextView = descriptionTextView;
    this.itemSubsView = itemSubsView;
    this.priceTextView = priceTextView;
    this.rippleViewSubs = rippleViewSubs;
    this.skuIcon = skuIcon;
    this.skuTextView = skuTextView;
  }

  @Override
  @NonNull
  public RippleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreSubcriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreSubcriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the row is attached separately below, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_subcription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreSubcriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickToCancel;
      SFCompactW600TextView clickToCancel = ViewBindings.findChildViewById(rootView, id);
      if (clickToCancel == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      SFCompactW400TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Unlike the other ids, this one is written in snake case in the layout.
      id = R.id.item_subs_view;
      LinearLayout itemSubsView = ViewBindings.findChildViewById(rootView, id);
      if (itemSubsView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      SFCompactW600TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // rippleViewSubs is the root itself, so it is taken by cast with no id check and can never
      // be the view reported as missing. A root of another type throws ClassCastException at this
      // point.
      RippleView rippleViewSubs = (RippleView) rootView;

      // id still holds R.id.priceTextView up to here, which does no harm because nothing in
      // between can break out.
      id = R.id.skuIcon;
      AppCompatImageView skuIcon = ViewBindings.findChildViewById(rootView, id);
      if (skuIcon == null) {
        break missingId;
      }

      id = R.id.skuTextView;
      SFCompactW700TextView skuTextView = ViewBindings.findChildViewById(rootView, id);
      if (skuTextView == null) {
        break missingId;
      }

      return new ItemStoreSubcriptionBinding((RippleView) rootView, clickToCancel,
          descriptionTextView, itemSubsView, priceTextView, rippleViewSubs, skuIcon, skuTextView);
    }
    // For example, if skuIcon is absent, id is R.id.skuIcon and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
