/*
 * Binds the item_direct_store_three_simple layout, in which the root ConstraintLayout doubles as
 * mainView and only skuTitle is looked up among its descendants. bind throws a
 * NullPointerException naming skuTitle's id when that view is absent.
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

public final class ItemDirectStoreThreeSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final AppCompatTextView skuTitle;

  private ItemDirectStoreThreeSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainView, @NonNull AppCompatTextView skuTitle) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.skuTitle = skuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectStoreThreeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectStoreThreeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached until the optional addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_direct_store_three_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectStoreThreeSimpleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      // mainView is the root itself, so it is cast instead of searched for and can never be
      // reported missing; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.skuTitle;
      AppCompatTextView skuTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuTitle == null) {
        break missingId;
      }

      // mainView and rootView are the same object, passed twice.
      return new ItemDirectStoreThreeSimpleBinding((ConstraintLayout) rootView, mainView, skuTitle);
    }
    // Only the skuTitle check can bring control here, so id is always R.id.skuTitle at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
