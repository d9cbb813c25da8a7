/*
 * Holds typed references to the views of the phone_activity_view_unfold_land layout, which
 * includes a RecyclerView called navView. Callers get an instance from inflate or bind; inflate
 * builds the view tree and passes its root to bind. bind resolves each required child by id, one
 * after another, and calls the private constructor only when all of them are present. Otherwise it
 * throws an exception naming the first missing id. getRoot and rootPhoneActivityView give back the
 * same root ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.MyViewPager;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneActivityViewUnfoldLandBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same object as rootPhoneActivityView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final AppCompatTextView deviceStatus;

  @NonNull
  public final FrameLayout extendFoldView;

  @NonNull
  public final Guideline guideLineTabletTop;

  @NonNull
  public final Guideline guidelineShowFold;

  @NonNull
  public final RecyclerView navView;

  @NonNull
  public final NavigationView navigationRail;

  @NonNull
  public final CardView phoneHeaderView;

  /**
   * Set from the root view itself, not from an id lookup, so it duplicates rootView.
   */
  @NonNull
  public final ConstraintLayout rootPhoneActivityView;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Only bind calls this, and only after every view lookup has returned non-null.
   */
  private PhoneActivityViewUnfoldLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull AppCompatTextView deviceStatus,
      @NonNull FrameLayout extendFoldView, @NonNull Guideline guideLineTabletTop,
      @NonNull Guideline guidelineShowFold, @NonNull RecyclerView navView,
      @NonNull NavigationView navigationRail, @NonNull CardView phoneHeaderView,
      @NonNull ConstraintLayout rootPhoneActivityView, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.deviceStatus = deviceStatus;
    this.extendFoldView = extendFoldView;
    this.guideLineTabletTop = guideLineTabletTop;
    this.guidelineShowFold = guidelineShowFold;
    this.navView = navView;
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
  public static PhoneActivityViewUnfoldLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneActivityViewUnfoldLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The inflater receives the parent only to size the
    // root's layout parameters, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.phone_activity_view_unfold_land, parent, false);
    // A true flag with a null parent is not allowed; the caller must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneActivityViewUnfoldLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block acts as an early exit. Every lookup first writes its id, so a break
    // carries the id of the view that was not found. For example, if navView is absent but the
    // earlier views exist, id equals R.id.navView at the throw.
    missingId: {
      id = R.id.adsContainer;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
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

      id = R.id.navView;
      RecyclerView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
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

      // Cast directly from the root with no lookup. A root of any other type throws a
      // ClassCastException here instead of reaching the missing-id message.
      ConstraintLayout rootPhoneActivityView = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reachable when all nine lookups have succeeded.
      return new PhoneActivityViewUnfoldLandBinding((ConstraintLayout) rootView, adsContainer,
          deviceStatus, extendFoldView, guideLineTabletTop, guidelineShowFold, navView,
          navigationRail, phoneHeaderView, rootPhoneActivityView, viewPager);
    }
    // getResourceName gives the readable package, type and entry name for the id that caused the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
