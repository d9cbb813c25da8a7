/*
 * Binds the store_fragment_view layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, and getRoot returns that type. inflate builds the tree, and bind looks up six
 * required children by id in a fixed order. The private constructor then stores them. The first
 * missing id stops the lookup and is reported in a NullPointerException, so no partial binding is
 * ever returned.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoreFragmentViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View endSkuView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Typed as RippleView, not as a text view, so only RippleView methods are available through this
   * field without further lookups.
   */
  @NonNull
  public final RippleView privacyTextView;

  @NonNull
  public final AppCompatTextView subscriptionTitleTextView;

  @NonNull
  public final RippleView termConditionTextView;

  @NonNull
  public final AppCompatTextView termTextView;

  private StoreFragmentViewBinding(@NonNull NestedScrollView rootView, @NonNull View endSkuView,
      @NonNull RecyclerView listView, @NonNull RippleView privacyTextView,
      @NonNull AppCompatTextView subscriptionTitleTextView,
      @NonNull RippleView termConditionTextView, @NonNull AppCompatTextView termTextView) {
    this.rootView = rootView;
    this.endSkuView = endSkuView;
    this.listView = listView;
    this.privacyTextView = privacyTextView;
    this.subscriptionTitleTextView = subscriptionTitleTextView;
    this.termConditionTextView = termConditionTextView;
    this.termTextView = termTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching fits the root's params to parent and returns the
    // root itself for bind.
    View root = inflater.inflate(R.layout.store_fragment_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Attachment happens before bind, so a
      // failed lookup throws after the add.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView holding all six ids. If both listView and termTextView are
   * missing, the error names listView, because it is checked earlier.
   */
  @NonNull
  public static StoreFragmentViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.endSkuView;
      View endSkuView = ViewBindings.findChildViewById(rootView, id);
      if (endSkuView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.privacyTextView;
      RippleView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionTitleTextView;
      AppCompatTextView subscriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.termConditionTextView;
      RippleView termConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (termConditionTextView == null) {
        break missingId;
      }

      id = R.id.termTextView;
      AppCompatTextView termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is of another class, even when all six
      // children were found.
      return new StoreFragmentViewBinding((NestedScrollView) rootView, endSkuView, listView,
          privacyTextView, subscriptionTitleTextView, termConditionTextView, termTextView);
    }
    // Reached only through a break, so id is the first child that was not found, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
