/*
 * Binds the views of the direct_store_engagement_two_view layout to typed fields, so callers reach
 * each widget without doing their own lookups. A caller either inflates the layout through one of
 * the inflate methods or passes an already inflated root to bind, and both paths end in bind. bind
 * finds each child by its R.id and stops with an exception at the first required view that is
 * absent. Otherwise it hands every reference to the private constructor. The resulting object
 * keeps final references only, so it reflects the view tree as it stood when bind ran, and
 * videoContainer is the one reference that may be null.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * final and assigned exactly once there.
 */
public final class DirectStoreEngagementTwoViewBinding implements ViewBinding {
  /**
   * This is the view that bind received and that getRoot returns; on the inflate paths it is the
   * top view of the inflated layout, never the parent container.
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
  public final AppCompatTextView choosePlanTxt;

  @NonNull
  public final RippleView closeButton;

  @NonNull
  public final TextView closeText;

  /**
   * Typed as plain View, so the layout may put any widget class under this id and the cast in bind
   * still succeeds.
   */
  @NonNull
  public final View headerContainer;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RippleView privacyPolicyTextView;

  @NonNull
  public final View separateSubscriptionView;

  @NonNull
  public final View separateView;

  @NonNull
  public final AppCompatTextView subHeaderTxt;

  @NonNull
  public final AppCompatTextView subscriptionTermsTextView;

  @NonNull
  public final RippleView termAndConditionsTextView;

  @NonNull
  public final AppCompatTextView termTextView;

  @NonNull
  public final AppCompatTextView titleHeaderTxt;

  /**
   * Null when no view with this id exists under the root; unlike the other fields, callers must
   * check it before use.
   */
  @Nullable
  public final ConstraintLayout videoContainer;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RippleView watchRewardsAdsButton;

  /**
   * Stores the references as given, with no checks of its own; by this point bind has null-checked
   * all of them except videoContainer.
   */
  private DirectStoreEngagementTwoViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView adsRewardTextView, @NonNull RecyclerView benefitListView,
      @NonNull AppCompatTextView cancelAnyTimeTextView, @NonNull AppCompatTextView choosePlanTxt,
      @NonNull RippleView closeButton, @NonNull TextView closeText,
      @NonNull View headerContainer, @NonNull AppCompatImageView headerImage,
      @NonNull AppCompatImageView icon, @NonNull RecyclerView listView,
      @NonNull ConstraintLayout parentLayout, @NonNull RippleView privacyPolicyTextView,
      @NonNull View separateSubscriptionView, @NonNull View separateView,
      @NonNull AppCompatTextView subHeaderTxt, @NonNull AppCompatTextView subscriptionTermsTextView,
      @NonNull RippleView termAndConditionsTextView, @NonNull AppCompatTextView termTextView,
      @NonNull AppCompatTextView titleHeaderTxt, @Nullable ConstraintLayout videoContainer,
      @NonNull VideoView videoView, @NonNull RippleView watchRewardsAdsButton) {
    this.rootView = rootView;
    this.adsRewardTextView = adsRewardTextView;
    this.benefitListView = benefitListView;
    this.cancelAnyTimeTextView = cancelAnyTimeTextView;
    this.choosePlanTxt = choosePlanTxt;
    this.closeButton = closeButton;
    this.closeText = closeText;
    this.headerContainer = headerContainer;
    this.headerImage = headerImage;
    this.icon = icon;
    this.listView = listView;
    this.parentLayout = parentLayout;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.separateSubscriptionView = separateSubscriptionView;
    this.separateView = separateView;
    this.subHeaderTxt = subHeaderTxt;
    this.subscriptionTermsTextView = subscriptionTermsTextView;
    this.termAndConditionsTextView = termAndConditionsTextView;
    this.termTextView = termTextView;
    this.titleHeaderTxt = titleHeaderTxt;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
    this.watchRewardsAdsButton = watchRewardsAdsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each id in turn under rootView and assigns the result to the declared field type, so
   * a view of an unexpected class under a known id fails with ClassCastException here rather than
   * at a later use.
   */
  @NonNull
  public static DirectStoreEngagementTwoViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Any missing required view breaks out of this labelled block to the throw after it; the block
    // cannot simply fall through, because it ends in a return.
    missingId: {
      id = R.id.adsRewardTextView;
      AppCompatTextView adsRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (adsRewardTextView == null) {
        break missingId;
      }

      id = R.id.benefitListView;
      RecyclerView benefitListView = ViewBindings.findChildViewById(rootView, id);
      // Example: if adsRewardTextView is found but benefitListView is not, id equals
      // R.id.benefitListView when this break runs, and that id is what the exception message
      // reports.
      if (benefitListView == null) {
        break missingId;
      }

      id = R.id.cancelAnyTimeTextView;
      AppCompatTextView cancelAnyTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnyTimeTextView == null) {
        break missingId;
      }

      id = R.id.choosePlanTxt;
      AppCompatTextView choosePlanTxt = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanTxt == null) {
        break missingId;
      }

      id = R.id.closeButton;
      RippleView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeText;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerImage;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      RippleView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.separateSubscriptionView;
      View separateSubscriptionView = ViewBindings.findChildViewById(rootView, id);
      if (separateSubscriptionView == null) {
        break missingId;
      }

      id = R.id.separateView;
      View separateView = ViewBindings.findChildViewById(rootView, id);
      if (separateView == null) {
        break missingId;
      }

      id = R.id.subHeaderTxt;
      AppCompatTextView subHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderTxt == null) {
        break missingId;
      }

      id = R.id.subscriptionTermsTextView;
      AppCompatTextView subscriptionTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsTextView == null) {
        break missingId;
      }

      id = R.id.termAndConditionsTextView;
      RippleView termAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.termTextView;
      AppCompatTextView termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      id = R.id.titleHeaderTxt;
      AppCompatTextView titleHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTxt == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      id = R.id.videoContainer;
      // There is no null check here, so an absent videoContainer leaves the field null instead of
      // aborting the whole bind.
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.watchRewardsAdsButton;
      RippleView watchRewardsAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (watchRewardsAdsButton == null) {
        break missingId;
      }

      return new DirectStoreEngagementTwoViewBinding(rootView, adsRewardTextView, benefitListView,
          cancelAnyTimeTextView, choosePlanTxt, closeButton, closeText, headerContainer, headerImage,
          icon, listView, parentLayout, privacyPolicyTextView, separateSubscriptionView,
          separateView, subHeaderTxt, subscriptionTermsTextView, termAndConditionsTextView,
          termTextView, titleHeaderTxt, videoContainer, videoView, watchRewardsAdsButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; only the first missing view in lookup order is reported, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DirectStoreEngagementTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectStoreEngagementTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The return value is therefore the layout's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.direct_store_engagement_two_view, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
