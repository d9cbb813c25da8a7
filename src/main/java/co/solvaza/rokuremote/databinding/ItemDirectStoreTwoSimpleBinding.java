/*
 * Binds the item_direct_store_two_simple layout: a ConstraintLayout root that is also exposed as
 * mainView, holding a consumeButton and a skuTitle. inflate passes its result to bind, which
 * requires both child views and throws a NullPointerException naming the first missing id.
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

public final class ItemDirectStoreTwoSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppImageView consumeButton;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final AppCompatTextView skuTitle;

  private ItemDirectStoreTwoSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppImageView consumeButton, @NonNull ConstraintLayout mainView,
      @NonNull AppCompatTextView skuTitle) {
    this.rootView = rootView;
    this.consumeButton = consumeButton;
    this.mainView = mainView;
    this.skuTitle = skuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectStoreTwoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectStoreTwoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the branch below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_direct_store_two_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectStoreTwoSimpleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      // consumeButton is checked before skuTitle, so it is named when both are missing.
      id = R.id.consumeButton;
      AppImageView consumeButton = ViewBindings.findChildViewById(rootView, id);
      if (consumeButton == null) {
        break missingId;
      }

      // The root serves as mainView, so it needs no lookup and cannot be the missing view; a root
      // that is not a ConstraintLayout throws ClassCastException here, before skuTitle is checked.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.skuTitle;
      AppCompatTextView skuTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuTitle == null) {
        break missingId;
      }

      // rootView and mainView are the same object here.
      return new ItemDirectStoreTwoSimpleBinding((ConstraintLayout) rootView, consumeButton,
          mainView, skuTitle);
    }
    // id is either R.id.consumeButton or R.id.skuTitle, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
