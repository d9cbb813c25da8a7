/*
 * Binds the views of the direct_store_one_view layout to typed final fields, so callers reach each
 * child without repeated lookups. Control runs from either inflate overload into bind, which
 * searches the root for every child id in field order and hands the results to the private
 * constructor. Sixteen views are required: if any is absent, binding stops with a
 * NullPointerException that names the first absent id. headerLayout, videoContainer and videoView
 * may be null, so callers must check those three before use. Once built, the binding only holds
 * final references and never searches the tree again.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.rokuremote.R;
import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import unnamed.ChildViews;

public final class DirectStoreOneViewBinding implements ViewBinding {
  /**
   * The root that bind searched; getRoot returns it, and bind also uses its resources to name a
   * missing id.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView adsRewardTextView;

  @NonNull
  public final RecyclerView benefitListView;

  @NonNull
  public final AppCompatTextView cancelAnyTimeTextView;

  @NonNull
  public final RippleView closeButton;

  @NonNull
  public final AppCompatImageView headerImage;

  /**
   * Nullable because bind does not fail when this view is absent, so the inflated layout may lack
   * it; dereference only after a null check.
   */
  @Nullable
  public final CardView headerLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView oneButtonPriceTextView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RippleView privacyPolicyTextView;

  @NonNull
  public final View separateSubscriptionView;

  @NonNull
  public final View separateView;

  @NonNull
  public final AppCompatTextView subscriptionTermsTextView;

  @NonNull
  public final RippleView termAndConditionsTextView;

  @NonNull
  public final AppCompatTextView termTextView;

  /**
   * May be null, like headerLayout, because bind accepts its absence.
   */
  @Nullable
  public final ConstraintLayout videoContainer;

  /**
   * May be null; code that drives playback must check it before calling into it.
   */
  @Nullable
  public final VideoView videoView;

  @NonNull
  public final RippleView watchRewardsAdsButton;

  private DirectStoreOneViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView adsRewardTextView, @NonNull RecyclerView benefitListView,
      @NonNull AppCompatTextView cancelAnyTimeTextView, @NonNull RippleView closeButton,
      @NonNull AppCompatImageView headerImage, @Nullable CardView headerLayout,
      @NonNull AppCompatImageView icon, @NonNull RecyclerView listView,
      @NonNull AppCompatTextView oneButtonPriceTextView, @NonNull ConstraintLayout parentLayout,
      @NonNull RippleView privacyPolicyTextView, @NonNull View separateSubscriptionView,
      @NonNull View separateView, @NonNull AppCompatTextView subscriptionTermsTextView,
      @NonNull RippleView termAndConditionsTextView, @NonNull AppCompatTextView termTextView,
      @Nullable ConstraintLayout videoContainer, @Nullable VideoView videoView,
      @NonNull RippleView watchRewardsAdsButton) {
    this.rootView = rootView;
    this.adsRewardTextView = adsRewardTextView;
    this.benefitListView = benefitListView;
    this.cancelAnyTimeTextView = cancelAnyTimeTextView;
    this.closeButton = closeButton;
    this.headerImage = headerImage;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.listView = listView;
    this.oneButtonPriceTextView = oneButtonPriceTextView;
    this.parentLayout = parentLayout;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.separateSubscriptionView = separateSubscriptionView;
    this.separateView = separateView;
    this.subscriptionTermsTextView = subscriptionTermsTextView;
    this.termAndConditionsTextView = termAndConditionsTextView;
    this.termTextView = termTextView;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
    this.watchRewardsAdsButton = watchRewardsAdsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectStoreOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root neither gets LayoutParams from a container nor is
    // attached; the caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectStoreOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is requested: parent still supplies
    // LayoutParams, and the inflated root rather than the parent comes back to be bound.
    View root = inflater.inflate(R.layout.direct_store_one_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching and searches the same root view that now sits in parent.
    return bind(root);
  }

  @NonNull
  public static DirectStoreOneViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one so that a break leaves it at the
      // failing view; only the first missing view is ever reported.
      id = R.id.adsRewardTextView;
      AppCompatTextView adsRewardTextView = ChildViews.findChildViewById(rootView, id);
      if (adsRewardTextView == null) {
        break missingId;
      }

      id = R.id.benefitListView;
      RecyclerView benefitListView = ChildViews.findChildViewById(rootView, id);
      if (benefitListView == null) {
        break missingId;
      }

      id = R.id.cancelAnyTimeTextView;
      AppCompatTextView cancelAnyTimeTextView = ChildViews.findChildViewById(rootView, id);
      if (cancelAnyTimeTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      RippleView closeButton = ChildViews.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.headerImage;
      AppCompatImageView headerImage = ChildViews.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // No null check: headerLayout is optional, and a null result goes straight to the
      // constructor.
      CardView headerLayout = ChildViews.findChildViewById(rootView, id);

      id = R.id.icon;
      AppCompatImageView icon = ChildViews.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ChildViews.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.oneButtonPriceTextView;
      AppCompatTextView oneButtonPriceTextView = ChildViews.findChildViewById(rootView, id);
      if (oneButtonPriceTextView == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ChildViews.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      RippleView privacyPolicyTextView = ChildViews.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.separateSubscriptionView;
      View separateSubscriptionView = ChildViews.findChildViewById(rootView, id);
      if (separateSubscriptionView == null) {
        break missingId;
      }

      id = R.id.separateView;
      View separateView = ChildViews.findChildViewById(rootView, id);
      if (separateView == null) {
        break missingId;
      }

      id = R.id.subscriptionTermsTextView;
      AppCompatTextView subscriptionTermsTextView = ChildViews.findChildViewById(rootView, id);
      if (subscriptionTermsTextView == null) {
        break missingId;
      }

      id = R.id.termAndConditionsTextView;
      RippleView termAndConditionsTextView = ChildViews.findChildViewById(rootView, id);
      if (termAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.termTextView;
      AppCompatTextView termTextView = ChildViews.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      // videoContainer and videoView are both optional in this layout, so a root without video
      // still binds.
      ConstraintLayout videoContainer = ChildViews.findChildViewById(rootView, id);

      id = R.id.videoView;
      VideoView videoView = ChildViews.findChildViewById(rootView, id);

      id = R.id.watchRewardsAdsButton;
      RippleView watchRewardsAdsButton = ChildViews.findChildViewById(rootView, id);
      if (watchRewardsAdsButton == null) {
        break missingId;
      }

      // Reached only when every required lookup returned a view.
      return new DirectStoreOneViewBinding(rootView, adsRewardTextView, benefitListView,
          cancelAnyTimeTextView, closeButton, headerImage, headerLayout, icon, listView,
          oneButtonPriceTextView, parentLayout, privacyPolicyTextView, separateSubscriptionView,
          separateView, subscriptionTermsTextView, termAndConditionsTextView, termTextView,
          videoContainer, videoView, watchRewardsAdsButton);
    }
    // Converts the numeric id to its resource name, of the form package:id/entry; for example, a
    // missing closeButton gives a message that ends in id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The label missingId and this local variable share a name without conflict, because Java
    // keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
