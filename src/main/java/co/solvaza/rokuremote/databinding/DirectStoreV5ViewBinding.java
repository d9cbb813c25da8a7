/*
 * Binds the direct_store_v5_view layout, whose root must be a ConstraintLayout, to typed fields
 * for its text views (three of them custom text view classes), lists, ripple buttons, guideline,
 * header container and video view. inflate creates the view tree and passes its root to bind, and
 * bind can also be called on an existing tree. bind checks each required child in a fixed order
 * and casts the root. It then either returns a binding whose fields are all non-null or throws on
 * the first missing view. parentLayout and the root are the same object.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.SFCompactW400TextView;
import co.solvaza.rokuremote.customViews.SFCompactW600TextView;
import co.solvaza.rokuremote.customViews.SFCompactW700TextView;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DirectStoreV5ViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type directly; bind fills it by casting
   * the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adsRewardTextView;

  @NonNull
  public final RecyclerView benefitListView;

  @NonNull
  public final AppCompatTextView cancelAnyTimeTextView;

  @NonNull
  public final RippleView closeButton;

  @NonNull
  public final Guideline guidelineDsV5;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView oneButtonPriceTextView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RippleView privacyPolicyTextView;

  @NonNull
  public final View separateSubscriptionView;

  @NonNull
  public final View separateView;

  @NonNull
  public final SFCompactW600TextView subscriptionTermsTextView;

  @NonNull
  public final RippleView termAndConditionsTextView;

  @NonNull
  public final SFCompactW400TextView termTextView;

  @NonNull
  public final SFCompactW700TextView titleHeaderTxt;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RippleView watchRewardsAdsButton;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded.
   */
  private DirectStoreV5ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adsRewardTextView, @NonNull RecyclerView benefitListView,
      @NonNull AppCompatTextView cancelAnyTimeTextView, @NonNull RippleView closeButton,
      @NonNull Guideline guidelineDsV5, @NonNull RelativeLayout headerContainer,
      @NonNull AppCompatImageView headerImage, @NonNull AppCompatImageView icon,
      @NonNull RecyclerView listView, @NonNull AppCompatTextView oneButtonPriceTextView,
      @NonNull ConstraintLayout parentLayout, @NonNull RippleView privacyPolicyTextView,
      @NonNull View separateSubscriptionView, @NonNull View separateView,
      @NonNull SFCompactW600TextView subscriptionTermsTextView,
      @NonNull RippleView termAndConditionsTextView, @NonNull SFCompactW400TextView termTextView,
      @NonNull SFCompactW700TextView titleHeaderTxt, @NonNull VideoView videoView,
      @NonNull RippleView watchRewardsAdsButton) {
    this.rootView = rootView;
    this.adsRewardTextView = adsRewardTextView;
    this.benefitListView = benefitListView;
    this.cancelAnyTimeTextView = cancelAnyTimeTextView;
    this.closeButton = closeButton;
    this.guidelineDsV5 = guidelineDsV5;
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
    this.videoView = videoView;
    this.watchRewardsAdsButton = watchRewardsAdsButton;
  }

  /**
   * Covariant return: callers get the ConstraintLayout without a cast, while the ViewBinding
   * interface still sees a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectStoreV5ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectStoreV5ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to shape layout params for the root. Attachment is done by
    // hand next, so bind always receives the new root, not the parent.
    View root = inflater.inflate(R.layout.direct_store_v5_view, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all 19 looked-up IDs; the lookups
   * search only the children of rootView.
   */
  @NonNull
  public static DirectStoreV5ViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    // Setting id before each lookup lets the failure path below report the exact missing view. A
    // successful pass returns from inside the block.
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

      id = R.id.guidelineDsV5;
      Guideline guidelineDsV5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDsV5 == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The root itself serves as parentLayout instead of a lookup, because the child search would
      // not find an ID carried by the root. If rootView is not a ConstraintLayout, this cast
      // throws ClassCastException before the remaining checks run.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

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
      // The lookup is generic, so the declared variable type drives an implicit cast. A view with
      // this ID but of another class throws ClassCastException here rather than counting as
      // missing.
      SFCompactW600TextView subscriptionTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsTextView == null) {
        break missingId;
      }

      id = R.id.termAndConditionsTextView;
      RippleView termAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.termTextView;
      SFCompactW400TextView termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      id = R.id.titleHeaderTxt;
      SFCompactW700TextView titleHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTxt == null) {
        break missingId;
      }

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

      // The root is cast a second time for the rootView argument. Both casts yield the same
      // object, which ends up in rootView and parentLayout.
      return new DirectStoreV5ViewBinding((ConstraintLayout) rootView, adsRewardTextView,
          benefitListView, cancelAnyTimeTextView, closeButton, guidelineDsV5, headerContainer,
          headerImage, icon, listView, oneButtonPriceTextView, parentLayout, privacyPolicyTextView,
          separateSubscriptionView, separateView, subscriptionTermsTextView, termAndConditionsTextView,
          termTextView, titleHeaderTxt, videoView, watchRewardsAdsButton);
    }
    // Example: if guidelineDsV5 is absent while the four views checked before it exist, id holds
    // R.id.guidelineDsV5, and the exception message ends with the resource name for that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
