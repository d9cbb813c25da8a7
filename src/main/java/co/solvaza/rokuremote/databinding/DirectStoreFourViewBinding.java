/*
 * Binds the views of the direct_store_four_view layout to typed, final fields, so code that shows
 * this screen can reach its widgets directly. Both inflate overloads inflate the layout and
 * delegate to bind, which can also be called on its own with a root that is already inflated. bind
 * resolves the ids one after another in a fixed order and throws at the first required view it
 * cannot find. If every required view is present, it passes all references to the private
 * constructor in one call. Only videoContainer may be missing, and then its field stays null.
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
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and each field keeps
 * the reference it was given for the object's lifetime.
 */
public final class DirectStoreFourViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; when bind was reached through inflate, this is the inflated layout's top
   * view and not the container it may have been added to.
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
  public final AppCompatTextView continueVersionTxt;

  @NonNull
  public final ConstraintLayout headerBenefitContainer;

  /**
   * Declared as View rather than a concrete widget class, so whatever widget the layout places
   * under this id satisfies the lookup in bind.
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
   * May be null when the root holds no view with this id, so every caller has to test it before
   * calling methods on it.
   */
  @Nullable
  public final ConstraintLayout videoContainer;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RippleView watchRewardsAdsButton;

  /**
   * Assigns each argument straight to its field; the null checks already happened in bind, and
   * videoContainer is the only argument allowed to be null.
   */
  private DirectStoreFourViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView adsRewardTextView, @NonNull RecyclerView benefitListView,
      @NonNull AppCompatTextView cancelAnyTimeTextView, @NonNull RippleView closeButton,
      @NonNull AppCompatTextView continueVersionTxt,
      @NonNull ConstraintLayout headerBenefitContainer, @NonNull View headerContainer,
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
    this.continueVersionTxt = continueVersionTxt;
    this.headerBenefitContainer = headerBenefitContainer;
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
   * Each lookup result is cast to the type of the variable it is assigned to, so a view of another
   * class under one of these ids raises ClassCastException inside this method.
   */
  @NonNull
  public static DirectStoreFourViewBinding bind(@NonNull View rootView) {
    // Written before every lookup, so when a break happens it still holds the id that failed and
    // the message after the block can name it.
    int id;
    // A break from anywhere inside this labelled block skips the constructor call and lands on the
    // throw below; normal completion always returns from within the block.
    missingId: {
      id = R.id.adsRewardTextView;
      AppCompatTextView adsRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (adsRewardTextView == null) {
        break missingId;
      }

      id = R.id.benefitListView;
      RecyclerView benefitListView = ViewBindings.findChildViewById(rootView, id);
      // Example: with adsRewardTextView present and benefitListView absent, execution breaks here
      // with id equal to R.id.benefitListView, and that id ends up in the exception message.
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

      id = R.id.continueVersionTxt;
      AppCompatTextView continueVersionTxt = ViewBindings.findChildViewById(rootView, id);
      if (continueVersionTxt == null) {
        break missingId;
      }

      id = R.id.headerBenefitContainer;
      ConstraintLayout headerBenefitContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerBenefitContainer == null) {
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

      // Optional view: not present in every layout variant
      id = R.id.videoContainer;
      // Left unchecked on purpose, so a root without this view still binds, and the field is
      // simply null.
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

      return new DirectStoreFourViewBinding(rootView, adsRewardTextView, benefitListView,
          cancelAnyTimeTextView, closeButton, continueVersionTxt, headerBenefitContainer,
          headerContainer, headerImage, icon, listView, oneButtonPriceTextView, parentLayout,
          privacyPolicyTextView, separateSubscriptionView, separateView, subscriptionTermsTextView,
          termAndConditionsTextView, termTextView, titleHeaderTxt, videoContainer, videoView,
          watchRewardsAdsButton);
    }
    // Turns the numeric id into its package:type/entry resource name for the message; if several
    // required views are absent, only the first one in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DirectStoreFourViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectStoreFourViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params that fit the
    // parent while returning the root itself. That return value is the view bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.direct_store_four_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
