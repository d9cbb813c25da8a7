/*
 * Holds direct references to the views of the fragment_pre_store_in_onboard layout, so callers
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * from that layout and hands its root to bind. bind looks up each required child by id in a fixed
 * order and, only when every lookup succeeds, passes the results to the private constructor. The
 * fields are final and set once there, so each instance carries a complete set of non-null views.
 * The outermost view is a ScrollView reached through getRoot, not through the field named
 * rootView.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.SFCompactW400TextView;
import co.solvaza.rokuremote.customViews.SFCompactW500ButtonView;
import co.solvaza.rokuremote.customViews.SFCompactW600TextView;
import co.solvaza.rokuremote.customViews.SFCompactW700ButtonView;
import co.solvaza.rokuremote.customViews.SFCompactW700TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing any of this layout's
 * views.
 */
public final class FragmentPreStoreInOnboardBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot; its
   * ScrollView type comes from the cast at the end of bind.
   */
  @NonNull
  private final ScrollView rootScrollView;

  /**
   * The public fields are final, so a caller can attach listeners or change content on these views
   * but can never swap one for another view after construction.
   */
  @NonNull
  public final SFCompactW700ButtonView btnBuyWeekly;

  @NonNull
  public final SFCompactW500ButtonView btnCheckAllPackage;

  @NonNull
  public final RippleView closeButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final SFCompactW600TextView header3DayTrial;

  @NonNull
  public final SFCompactW700TextView hourTextView;

  @NonNull
  public final ConstraintLayout layoutBenefit;

  @NonNull
  public final LinearLayout layoutExclusiveOffer;

  @NonNull
  public final LinearLayoutCompat layoutFeatures;

  @NonNull
  public final LinearLayoutCompat layoutFree;

  @NonNull
  public final LinearLayoutCompat layoutOffer;

  @NonNull
  public final LinearLayoutCompat layoutPremiumPlus;

  @NonNull
  public final SFCompactW700TextView minuteTextView;

  @NonNull
  public final LottieAnimationView premiumIcon;

  @NonNull
  public final RippleView privacyPolicyTextView;

  /**
   * A ConstraintLayout child whose id is rootView; it lies beneath the ScrollView returned by
   * getRoot and is not the root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SFCompactW700TextView secondTextView;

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
  public final AppCompatImageView txtExclusiveContent;

  @NonNull
  public final SFCompactW700TextView txtFeature;

  @NonNull
  public final SFCompactW700TextView txtFree;

  @NonNull
  public final SFCompactW400TextView txtOffer;

  @NonNull
  public final SFCompactW600TextView txtPremium;

  @NonNull
  public final SFCompactW700TextView txtPremiumPlus;

  @NonNull
  public final SFCompactW600TextView txtRemote;

  /**
   * Private, so bind is the only path that creates an instance and every argument has already
   * passed its null check; the constructor only stores the references.
   */
  private FragmentPreStoreInOnboardBinding(@NonNull ScrollView rootScrollView,
      @NonNull SFCompactW700ButtonView btnBuyWeekly,
      @NonNull SFCompactW500ButtonView btnCheckAllPackage, @NonNull RippleView closeButton,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull SFCompactW600TextView header3DayTrial, @NonNull SFCompactW700TextView hourTextView,
      @NonNull ConstraintLayout layoutBenefit, @NonNull LinearLayout layoutExclusiveOffer,
      @NonNull LinearLayoutCompat layoutFeatures, @NonNull LinearLayoutCompat layoutFree,
      @NonNull LinearLayoutCompat layoutOffer, @NonNull LinearLayoutCompat layoutPremiumPlus,
      @NonNull SFCompactW700TextView minuteTextView, @NonNull LottieAnimationView premiumIcon,
      @NonNull RippleView privacyPolicyTextView, @NonNull ConstraintLayout rootView,
      @NonNull SFCompactW700TextView secondTextView, @NonNull View separateSubscriptionView,
      @NonNull View separateView, @NonNull AppCompatTextView subscriptionTermsTextView,
      @NonNull RippleView termAndConditionsTextView, @NonNull AppCompatTextView termTextView,
      @NonNull AppCompatImageView txtExclusiveContent,
      @NonNull SFCompactW700TextView txtFeature, @NonNull SFCompactW700TextView txtFree,
      @NonNull SFCompactW400TextView txtOffer, @NonNull SFCompactW600TextView txtPremium,
      @NonNull SFCompactW700TextView txtPremiumPlus, @NonNull SFCompactW600TextView txtRemote) {
    this.rootScrollView = rootScrollView;
    this.btnBuyWeekly = btnBuyWeekly;
    this.btnCheckAllPackage = btnCheckAllPackage;
    this.closeButton = closeButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.header3DayTrial = header3DayTrial;
    this.hourTextView = hourTextView;
    this.layoutBenefit = layoutBenefit;
    this.layoutExclusiveOffer = layoutExclusiveOffer;
    this.layoutFeatures = layoutFeatures;
    this.layoutFree = layoutFree;
    this.layoutOffer = layoutOffer;
    this.layoutPremiumPlus = layoutPremiumPlus;
    this.minuteTextView = minuteTextView;
    this.premiumIcon = premiumIcon;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.rootView = rootView;
    this.secondTextView = secondTextView;
    this.separateSubscriptionView = separateSubscriptionView;
    this.separateView = separateView;
    this.subscriptionTermsTextView = subscriptionTermsTextView;
    this.termAndConditionsTextView = termAndConditionsTextView;
    this.termTextView = termTextView;
    this.txtExclusiveContent = txtExclusiveContent;
    this.txtFeature = txtFeature;
    this.txtFree = txtFree;
    this.txtOffer = txtOffer;
    this.txtPremium = txtPremium;
    this.txtPremiumPlus = txtPremiumPlus;
    this.txtRemote = txtRemote;
  }

  /**
   * Returns the ScrollView that inflate produced or that was passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentPreStoreInOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater, but the inflater is always told not to attach, so the root's
   * layout params can be built for parent's type while attachment happens separately afterwards.
   */
  @NonNull
  public static FragmentPreStoreInOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pre_store_in_onboard, parent, false);
    // parent is marked Nullable, but with attachToParent true a null parent makes this line throw
    // NullPointerException, so a parent must be supplied whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Inflates nothing itself and works on any root whose subtree holds the required ids, including
   * a tree inflated elsewhere.
   */
  @NonNull
  public static FragmentPreStoreInOnboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before each lookup, so after a break it names exactly the view that failed;
    // lookups stop at the first failure and later views are never searched.
    missingId: {
      id = R.id.btnBuyWeekly;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // return is cast to the declared type, so a view with this id but another class fails with
      // ClassCastException instead of reaching the null check.
      SFCompactW700ButtonView btnBuyWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWeekly == null) {
        break missingId;
      }

      id = R.id.btnCheckAllPackage;
      SFCompactW500ButtonView btnCheckAllPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAllPackage == null) {
        break missingId;
      }

      id = R.id.closeButton;
      RippleView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.header3DayTrial;
      SFCompactW600TextView header3DayTrial = ViewBindings.findChildViewById(rootView, id);
      if (header3DayTrial == null) {
        break missingId;
      }

      id = R.id.hourTextView;
      SFCompactW700TextView hourTextView = ViewBindings.findChildViewById(rootView, id);
      if (hourTextView == null) {
        break missingId;
      }

      id = R.id.layoutBenefit;
      ConstraintLayout layoutBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefit == null) {
        break missingId;
      }

      id = R.id.layoutExclusiveOffer;
      LinearLayout layoutExclusiveOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutExclusiveOffer == null) {
        break missingId;
      }

      id = R.id.layoutFeatures;
      LinearLayoutCompat layoutFeatures = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatures == null) {
        break missingId;
      }

      id = R.id.layoutFree;
      LinearLayoutCompat layoutFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.layoutOffer;
      LinearLayoutCompat layoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffer == null) {
        break missingId;
      }

      id = R.id.layoutPremiumPlus;
      LinearLayoutCompat layoutPremiumPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumPlus == null) {
        break missingId;
      }

      id = R.id.minuteTextView;
      SFCompactW700TextView minuteTextView = ViewBindings.findChildViewById(rootView, id);
      if (minuteTextView == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      LottieAnimationView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      RippleView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The found view is called rootView2 because rootView already names the method parameter; it
      // ends up in the field rootView.
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      SFCompactW700TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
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

      id = R.id.txtExclusiveContent;
      AppCompatImageView txtExclusiveContent = ViewBindings.findChildViewById(rootView, id);
      if (txtExclusiveContent == null) {
        break missingId;
      }

      id = R.id.txtFeature;
      SFCompactW700TextView txtFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature == null) {
        break missingId;
      }

      id = R.id.txtFree;
      SFCompactW700TextView txtFree = ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txtOffer;
      SFCompactW400TextView txtOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtOffer == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      SFCompactW600TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.txtPremiumPlus;
      SFCompactW700TextView txtPremiumPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumPlus == null) {
        break missingId;
      }

      id = R.id.txtRemote;
      SFCompactW600TextView txtRemote = ViewBindings.findChildViewById(rootView, id);
      if (txtRemote == null) {
        break missingId;
      }

      // This cast is reached only after all 31 lookups succeed, so a root that holds every id but
      // is not a ScrollView fails here with ClassCastException rather than with the
      // NullPointerException below.
      return new FragmentPreStoreInOnboardBinding((ScrollView) rootView, btnBuyWeekly,
          btnCheckAllPackage, closeButton, divider1, divider2, divider3, header3DayTrial,
          hourTextView, layoutBenefit, layoutExclusiveOffer, layoutFeatures, layoutFree,
          layoutOffer, layoutPremiumPlus, minuteTextView, premiumIcon, privacyPolicyTextView,
          rootView2, secondTextView, separateSubscriptionView, separateView, subscriptionTermsTextView,
          termAndConditionsTextView, termTextView, txtExclusiveContent, txtFeature, txtFree,
          txtOffer, txtPremium, txtPremiumPlus, txtRemote);
    }
    // Example: if btnBuyWeekly is found but btnCheckAllPackage is not, id still holds
    // R.id.btnCheckAllPackage, and getResourceName turns it into a package:id/btnCheckAllPackage
    // style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing required view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
