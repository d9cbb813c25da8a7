/*
 * Binds the views of the phone_activity_view_tablet_top layout to typed final fields, so callers
 * do not have to repeat id lookups. Both inflate overloads lead into bind. bind looks up each
 * required child by id in a fixed order and calls the private constructor only after all of them
 * are found, so every instance holds non-null views. If a view is missing, binding stops at the
 * first absent id and throws an exception naming that id's resource. The root ConstraintLayout is
 * kept twice: as rootView, which getRoot returns, and as rootPhoneActivityView.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.MyViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneActivityViewTabletTopBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object as rootPhoneActivityView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final AppCompatTextView deviceStatus;

  @NonNull
  public final FrameLayout extendFoldView;

  @NonNull
  public final Guideline guideLineTabletTop;

  @NonNull
  public final Guideline guidelineShowFold;

  @NonNull
  public final NavigationView navigationRail;

  @NonNull
  public final CardView phoneHeaderView;

  /**
   * Not found by id: bind casts the inflated root itself, so this is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootPhoneActivityView;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private PhoneActivityViewTabletTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull BottomNavigationView bottomNavView,
      @NonNull AppCompatTextView deviceStatus, @NonNull FrameLayout extendFoldView,
      @NonNull Guideline guideLineTabletTop, @NonNull Guideline guidelineShowFold,
      @NonNull NavigationView navigationRail, @NonNull CardView phoneHeaderView,
      @NonNull ConstraintLayout rootPhoneActivityView, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.bottomNavView = bottomNavView;
    this.deviceStatus = deviceStatus;
    this.extendFoldView = extendFoldView;
    this.guideLineTabletTop = guideLineTabletTop;
    this.guidelineShowFold = guidelineShowFold;
    this.navigationRail = navigationRail;
    this.phoneHeaderView = phoneHeaderView;
    this.rootPhoneActivityView = rootPhoneActivityView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneActivityViewTabletTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneActivityViewTabletTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters can be built for it, but attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.phone_activity_view_tablet_top, parent, false);
    // When attachToParent is true, the caller must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneActivityViewTabletTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break, id names exactly the view that
    // was missing. When several views are absent, this lookup order decides which one is reported.
    // For example, if adsContainer is found but bottom_nav_view is not, id holds
    // R.id.bottom_nav_view when control reaches the throw.
    missingId: {
      id = R.id.adsContainer;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.deviceStatus;
      AppCompatTextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.extendFoldView;
      FrameLayout extendFoldView = ViewBindings.findChildViewById(rootView, id);
      if (extendFoldView == null) {
        break missingId;
      }

      id = R.id.guideLineTabletTop;
      Guideline guideLineTabletTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTabletTop == null) {
        break missingId;
      }

      id = R.id.guidelineShowFold;
      Guideline guidelineShowFold = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShowFold == null) {
        break missingId;
      }

      id = R.id.navigation_rail;
      NavigationView navigationRail = ViewBindings.findChildViewById(rootView, id);
      if (navigationRail == null) {
        break missingId;
      }

      id = R.id.phoneHeaderView;
      CardView phoneHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (phoneHeaderView == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, and id is left unchanged. A root that is
      // not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout rootPhoneActivityView = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded.
      return new PhoneActivityViewTabletTopBinding((ConstraintLayout) rootView, adsContainer,
          bottomNavView, deviceStatus, extendFoldView, guideLineTabletTop, guidelineShowFold,
          navigationRail, phoneHeaderView, rootPhoneActivityView, viewPager);
    }
    // Turns the numeric id into its full resource name, so the message points at the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
