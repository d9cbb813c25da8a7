/*
 * Wraps the item_directstore_onboard layout so callers reach its description, price and title text
 * views through typed fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind, which resolves each child by ID once and returns a holder for the
 * whole tree. The root ConstraintLayout is exposed twice, through getRoot() and as itemContainer,
 * and both point to the same object.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.rokuremote.customViews.SFCompactW400TextView;
import co.solvaza.rokuremote.customViews.SFCompactW700TextView;

import co.solvaza.rokuremote.R;

public final class ItemDirectstoreOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SFCompactW400TextView description;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final SFCompactW700TextView price;

  @NonNull
  public final SFCompactW700TextView title;

  private ItemDirectstoreOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SFCompactW400TextView description, @NonNull ConstraintLayout itemContainer,
      @NonNull SFCompactW700TextView price, @NonNull SFCompactW700TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.itemContainer = itemContainer;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectstoreOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectstoreOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so the parent only supplies layout parameters
    // and attaching is done by hand below. Passing true with a null parent makes parent.addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_directstore_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectstoreOnboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before it searches. When a break leaves this block, the
    // exception therefore names the first view found missing, checked in the order description,
    // price, title.
    missingId: {
      id = R.id.description;
      SFCompactW400TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the container. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.price;
      SFCompactW700TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      SFCompactW700TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDirectstoreOnboardBinding((ConstraintLayout) rootView, description,
          itemContainer, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
