/*
 * Maps the inflated direct_store_two_view layout to typed fields, so callers reach its text views,
 * lists, ripple buttons, guideline, video view and containers without doing their own lookups.
 * Callers get an instance through inflate, which builds the view tree and hands its root to bind,
 * or they call bind on a tree they already have. bind looks up each ID below the root in a fixed
 * order. It either returns a fully populated binding or throws on the first required view that is
 * missing. After construction, every field except videoContainer is guaranteed non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DirectStoreTwoViewBinding implements ViewBinding {
  /**
   * Kept as a plain View rather than a layout subclass, so bind takes any root type without a
   * cast, and getRoot returns exactly this object.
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
  public final Guideline guidelineDsV2;

  @NonNull
  public final View headerContainer;

  @NonNull
  public final AppCompatImageView headerImage;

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

  @NonNull
  public final AppCompatTextView titleHeaderTxt;

  /**
   * The only field that may be null: bind stores whatever the lookup returns without checking it,
   * so code using this field must test for null first.
   */
  @Nullable
  public final ConstraintLayout videoContainer;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RippleView watchRewardsAdsButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument except
   * videoContainer.
   */
  private DirectStoreTwoViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView adsRewardTextView, @NonNull RecyclerView benefitListView,
      @NonNull AppCompatTextView cancelAnyTimeTextView, @NonNull RippleView closeButton,
      @NonNull Guideline guidelineDsV2, @NonNull View headerContainer,
      @NonNull AppCompatImageView headerImage, @NonNull AppCompatImageView icon,
      @NonNull RecyclerView listView, @NonNull AppCompatTextView oneButtonPriceTextView,
      @NonNull ConstraintLayout parentLayout, @NonNull RippleView privacyPolicyTextView,
      @NonNull View separateSubscriptionView, @NonNull View separateView,
      @NonNull AppCompatTextView subscriptionTermsTextView,
      @NonNull RippleView termAndConditionsTextView, @NonNull AppCompatTextView termTextView,
      @NonNull AppCompatTextView titleHeaderTxt, @Nullable ConstraintLayout videoContainer,
      @NonNull VideoView videoView, @NonNull RippleView watchRewardsAdsButton) {
    this.rootView = rootView;
    this.adsRewardTextView = adsRewardTextView;
    this.benefitListView = benefitListView;
    this.cancelAnyTimeTextView = cancelAnyTimeTextView;
    this.closeButton = closeButton;
    this.guidelineDsV2 = guidelineDsV2;
    this.headerContainer = headerContainer;
    this.headerImage = headerImage;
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
   * Inflates with no parent and no attachment, so the inflater has no parent from which to build
   * layout params for the root.
   */
  @NonNull
  public static DirectStoreTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectStoreTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true, so parent is used only
    // to create matching layout params. The root is added by hand on the next lines, and bind
    // receives the same new root either way.
    View root = inflater.inflate(R.layout.direct_store_two_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView: findChildViewById walks the children of the root, so an ID set
   * on rootView itself is not found here.
   */
  @NonNull
  public static DirectStoreTwoViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    // Each required lookup stores its ID in id before searching, so leaving the block early leaves
    // id naming the view that failed. Reaching the end of the block returns instead and skips the
    // throw below.
    missingId: {
      id = R.id.adsRewardTextView;
      AppCompatTextView adsRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (adsRewardTextView == null) {
        break missingId;
      }

      id = R.id.benefitListView;
      RecyclerView benefitListView = ViewBindings.findChildViewById(rootView, id);
      if (benefitListView == null) {
        break missingId;
      }

      id = R.id.cancelAnyTimeTextView;
      AppCompatTextView cancelAnyTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnyTimeTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      RippleView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.guidelineDsV2;
      Guideline guidelineDsV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDsV2 == null) {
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

      id = R.id.oneButtonPriceTextView;
      AppCompatTextView oneButtonPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneButtonPriceTextView == null) {
        break missingId;
      }

      // parentLayout is looked up like the other views, so in this layout it must be a descendant
      // of the root, not the root itself.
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

      // Not assigned to id and not checked, so a missing videoContainer neither stops the binding
      // nor changes the error message. The constructor then receives null.
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, R.id.videoContainer);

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

      // Reached only when all 20 required lookups succeeded. The order of the checks decides which
      // view is reported when several are absent.
      return new DirectStoreTwoViewBinding(rootView, adsRewardTextView, benefitListView,
          cancelAnyTimeTextView, closeButton, guidelineDsV2, headerContainer, headerImage, icon,
          listView, oneButtonPriceTextView, parentLayout, privacyPolicyTextView,
          separateSubscriptionView, separateView, subscriptionTermsTextView, termAndConditionsTextView,
          termTextView, titleHeaderTxt, videoContainer, videoView, watchRewardsAdsButton);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form. For example, if
    // the first three views exist but closeButton does not, id still holds R.id.closeButton, and
    // the message ends with the name of that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
