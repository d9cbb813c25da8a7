/*
 * Binds the manage-subscription layout to typed references for nine of its views, with a
 * NestedScrollView as the root. The two inflate methods inflate the layout and pass the result to
 * bind, which looks up every required id in a fixed order. A caller either gets a binding with all
 * fields set or an exception naming the first id that was not found. Callers then read the public
 * fields directly and use getRoot as the screen's content.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.SFCompactW400TextView;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityManageSubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose override narrows the return type from View to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RippleView btnCancelSubscription;

  @NonNull
  public final RippleView btnHowToCancel;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RippleView privacyTextView;

  @NonNull
  public final AppCompatTextView subscriptionTitleTextView;

  @NonNull
  public final RippleView termConditionTextView;

  @NonNull
  public final AppCompatTextView termTextView;

  @NonNull
  public final SFCompactW400TextView txtTitle;

  private ActivityManageSubscriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull RippleView btnCancelSubscription, @NonNull RippleView btnHowToCancel,
      @NonNull AppCompatImageView imgBack, @NonNull RecyclerView listView,
      @NonNull RippleView privacyTextView, @NonNull AppCompatTextView subscriptionTitleTextView,
      @NonNull RippleView termConditionTextView, @NonNull AppCompatTextView termTextView,
      @NonNull SFCompactW400TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancelSubscription = btnCancelSubscription;
    this.btnHowToCancel = btnHowToCancel;
    this.imgBack = imgBack;
    this.listView = listView;
    this.privacyTextView = privacyTextView;
    this.subscriptionTitleTextView = subscriptionTitleTextView;
    this.termConditionTextView = termConditionTextView;
    this.termTextView = termTextView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere; the caller places it, e.g. through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type while the attaching is done by the next step; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_manage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id that failed, and the
    // message below is built from it.
    int id;
    // Each failed lookup breaks out of this labeled block and the success path returns from inside
    // it, so only a missing view reaches the code after it. Example: if imgBack is absent, the
    // first two lookups succeed, id is left at R.id.imgBack and the exception names that resource;
    // views listed later are never checked.
    missingId: {
      id = R.id.btnCancelSubscription;
      RippleView btnCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubscription == null) {
        break missingId;
      }

      id = R.id.btnHowToCancel;
      RippleView btnHowToCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToCancel == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.txtTitle;
      SFCompactW400TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView; it runs
      // only after all nine lookups have succeeded.
      return new ActivityManageSubscriptionBinding((NestedScrollView) rootView,
          btnCancelSubscription, btnHowToCancel, imgBack, listView, privacyTextView,
          subscriptionTitleTextView, termConditionTextView, termTextView, txtTitle);
    }
    // getResourceName yields the full package:type/entry name of the id, so the message identifies
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
