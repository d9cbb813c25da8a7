/*
 * Binds the views of the direct_store_three_view layout to typed final fields. Either inflate
 * overload inflates the layout and passes the root to bind, which looks up each child id in field
 * order and builds the instance through the private constructor. Compared with
 * DirectStoreOneViewBinding, this binding adds closeText, headerContainer and titleHeaderTxt,
 * drops headerLayout, and makes videoView required. That leaves videoContainer as the only field
 * that may be null. A missing required view stops binding with a NullPointerException that carries
 * the resource name of the first absent id.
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
import unnamed.ChildViews;

public final class DirectStoreThreeViewBinding implements ViewBinding {
  /**
   * The root that bind searched; getRoot returns it, and bind uses its resources to resolve the
   * name of a missing id.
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
  public final TextView closeText;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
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
   * The only nullable field; bind stores whatever the lookup returned, including null.
   */
  @Nullable
  public final ConstraintLayout videoContainer;

  /**
   * Required in this layout, so playback code may use it without a null check, unlike the nullable
   * videoView of the one-view binding.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RippleView watchRewardsAdsButton;

  /**
   * Private, so instances come only from bind, after every non-null argument has been confirmed;
   * the constructor assigns fields and does nothing else.
   */
  private DirectStoreThreeViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView adsRewardTextView, @NonNull RecyclerView benefitListView,
      @NonNull AppCompatTextView cancelAnyTimeTextView, @NonNull RippleView closeButton,
      @NonNull TextView closeText, @NonNull View headerContainer,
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
    this.closeText = closeText;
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

  @NonNull
  public static DirectStoreThreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container LayoutParams and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectStoreThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is used only to build LayoutParams, so the
    // returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.direct_store_three_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is added, so the lookups search the same view that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static DirectStoreThreeViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it naming the view that failed; the
      // checks run in field order, and only the first missing view is reported.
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

      // closeText is checked like the other required views; a root without it fails here, before
      // headerContainer is even looked up.
      id = R.id.closeText;
      TextView closeText = ChildViews.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      View headerContainer = ChildViews.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerImage;
      AppCompatImageView headerImage = ChildViews.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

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

      id = R.id.titleHeaderTxt;
      AppCompatTextView titleHeaderTxt = ChildViews.findChildViewById(rootView, id);
      if (titleHeaderTxt == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      // This result is not checked, so an absent container binds as null instead of failing.
      ConstraintLayout videoContainer = ChildViews.findChildViewById(rootView, id);

      id = R.id.videoView;
      // Checked even though the container above is not: the root may lack videoContainer, but it
      // must contain videoView.
      VideoView videoView = ChildViews.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.watchRewardsAdsButton;
      RippleView watchRewardsAdsButton = ChildViews.findChildViewById(rootView, id);
      if (watchRewardsAdsButton == null) {
        break missingId;
      }

      // Reached only when all twenty required lookups succeeded; videoContainer alone may arrive
      // as null.
      return new DirectStoreThreeViewBinding(rootView, adsRewardTextView, benefitListView,
          cancelAnyTimeTextView, closeButton, closeText, headerContainer, headerImage, icon,
          listView, oneButtonPriceTextView, parentLayout, privacyPolicyTextView,
          separateSubscriptionView, separateView, subscriptionTermsTextView,
          termAndConditionsTextView, termTextView, titleHeaderTxt, videoContainer, videoView,
          watchRewardsAdsButton);
    }
    // Turns id into a name of the form package:id/entry; for example, a missing titleHeaderTxt
    // produces a message that ends in id/titleHeaderTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // The label missingId and this local variable share a name without clashing, because Java
    // keeps statement labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
