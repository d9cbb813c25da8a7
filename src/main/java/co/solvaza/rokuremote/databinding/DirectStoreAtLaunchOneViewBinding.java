/*
 * Wraps the direct_store_at_launch_one_view layout, holding a banner image, a list, a video view,
 * several ripple, text and button views, and two plain separator views. Unlike the other bindings
 * here it keeps its root as a plain View, so bind accepts a root of any type without a cast. Two
 * containers, the CardView header and the ConstraintLayout video container, may be absent and are
 * stored as null. Every other child is required, and the first missing one makes bind throw a
 * NullPointerException naming it. Callers must null-check the two optional fields before use.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DirectStoreAtLaunchOneViewBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so getRoot returns a View and no cast is ever
   * applied to the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bannerImg;

  @NonNull
  public final RecyclerView benefitListView;

  @NonNull
  public final RippleView closeButton;

  @NonNull
  public final AppCompatButton gotitBtn;

  /**
   * Null when the inflated layout has no child with this ID, because bind stores the lookup result
   * without checking it.
   */
  @Nullable
  public final CardView headerContainer;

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
   * Null under the same rule as headerContainer. The VideoView is required on its own, so a
   * non-null videoView says nothing about whether this container is present.
   */
  @Nullable
  public final ConstraintLayout videoContainer;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances come only from bind. The optional parameters receive whatever the lookup
   * returned, null included, and the required ones are already checked.
   */
  private DirectStoreAtLaunchOneViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView bannerImg, @NonNull RecyclerView benefitListView,
      @NonNull RippleView closeButton, @NonNull AppCompatButton gotitBtn,
      @Nullable CardView headerContainer, @NonNull ConstraintLayout parentLayout,
      @NonNull RippleView privacyPolicyTextView, @NonNull View separateSubscriptionView,
      @NonNull View separateView, @NonNull AppCompatTextView subscriptionTermsTextView,
      @NonNull RippleView termAndConditionsTextView, @NonNull AppCompatTextView termTextView,
      @NonNull AppCompatTextView titleHeaderTxt, @Nullable ConstraintLayout videoContainer,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.benefitListView = benefitListView;
    this.closeButton = closeButton;
    this.gotitBtn = gotitBtn;
    this.headerContainer = headerContainer;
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectStoreAtLaunchOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectStoreAtLaunchOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params, but the view is not attached yet, so the inflater
    // returns the layout root for bind. Attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.direct_store_at_launch_one_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectStoreAtLaunchOneViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    // The header and video containers are optional and may be null.
    int id;
    missingId: {
      id = R.id.bannerImg;
      AppCompatImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.benefitListView;
      RecyclerView benefitListView = ViewBindings.findChildViewById(rootView, id);
      if (benefitListView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      RippleView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.gotitBtn;
      AppCompatButton gotitBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotitBtn == null) {
        break missingId;
      }

      // Looked up with the ID inline instead of through id, so a missing header neither breaks out
      // of the block nor changes which ID the error reports. For example, if headerContainer and
      // parentLayout are both absent, the message names parentLayout.
      CardView headerContainer = ViewBindings.findChildViewById(rootView, R.id.headerContainer);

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

      // separateSubscriptionView and separateView are typed as plain View, so any view class
      // carrying these IDs satisfies the lookup.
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

      // Optional like headerContainer: the result is kept even when null, and the search continues
      // to videoView.
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, R.id.videoContainer);

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is passed unchanged, with no cast, since the root field is a plain View.
      return new DirectStoreAtLaunchOneViewBinding(rootView, bannerImg, benefitListView,
          closeButton, gotitBtn, headerContainer, parentLayout, privacyPolicyTextView,
          separateSubscriptionView, separateView, subscriptionTermsTextView,
          termAndConditionsTextView, termTextView, titleHeaderTxt, videoContainer, videoView);
    }
    // id still holds the last required ID assigned, which is the one whose lookup failed. The
    // optional lookups never touch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
