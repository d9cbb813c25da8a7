/*
 * Binds phone_activity_view, the main screen tree under a ConstraintLayout: an ad container, a
 * header card with back icon, device status and remote name, store and settings ripple buttons, a
 * RecyclerView nav list, a NavigationView rail, two guidelines, a fold-extension frame and a
 * custom view pager. inflate creates the tree and calls bind. bind resolves the fourteen looked-up
 * views in field order and aborts at the first missing one, so a constructed binding has all
 * sixteen references non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.MyViewPager;

import com.andexert.library.RippleView;
import com.google.android.material.navigation.NavigationView;

public final class PhoneActivityViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final AppImageView backIcon;

  @NonNull
  public final AppCompatTextView deviceStatus;

  @NonNull
  public final RippleView directStoreButton;

  @NonNull
  public final AppImageView dsImage;

  @NonNull
  public final FrameLayout extendFoldView;

  /**
   * Guidelines are View subclasses placed in the tree, so they are found and required like any
   * other child even though they are never drawn.
   */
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

  @NonNull
  public final AppCompatTextView remoteControlName;

  /**
   * Set from rootView itself rather than by a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootPhoneActivityView;

  @NonNull
  public final RippleView settingButton;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after
   * every lookup has succeeded.
   */
  private PhoneActivityViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull AppImageView backIcon,
      @NonNull AppCompatTextView deviceStatus, @NonNull RippleView directStoreButton,
      @NonNull AppImageView dsImage, @NonNull FrameLayout extendFoldView,
      @NonNull Guideline guideLineTabletTop, @NonNull Guideline guidelineShowFold,
      @NonNull RecyclerView navView, @NonNull NavigationView navigationRail,
      @NonNull CardView phoneHeaderView, @NonNull AppCompatTextView remoteControlName,
      @NonNull ConstraintLayout rootPhoneActivityView, @NonNull RippleView settingButton,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.backIcon = backIcon;
    this.deviceStatus = deviceStatus;
    this.directStoreButton = directStoreButton;
    this.dsImage = dsImage;
    this.extendFoldView = extendFoldView;
    this.guideLineTabletTop = guideLineTabletTop;
    this.guidelineShowFold = guidelineShowFold;
    this.navView = navView;
    this.navigationRail = navigationRail;
    this.phoneHeaderView = phoneHeaderView;
    this.remoteControlName = remoteControlName;
    this.rootPhoneActivityView = rootPhoneActivityView;
    this.settingButton = settingButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below when asked; a null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.phone_activity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneActivityViewBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break the message names the first view not
    // found: if everything through dsImage is found and extendFoldView is absent, it reports
    // R.id.extendFoldView and none of the later views are checked.
    int id;
    missingId: {
      id = R.id.adsContainer;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.backIcon;
      AppImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.deviceStatus;
      AppCompatTextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.directStoreButton;
      RippleView directStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (directStoreButton == null) {
        break missingId;
      }

      id = R.id.dsImage;
      AppImageView dsImage = ViewBindings.findChildViewById(rootView, id);
      if (dsImage == null) {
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

      // The field name is the camel-case form of the navigation_rail id used here, unlike the
      // other fields, which match their ids exactly.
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

      id = R.id.remoteControlName;
      AppCompatTextView remoteControlName = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlName == null) {
        break missingId;
      }

      // findChildViewById only looks below the root, so the root is taken by casting the argument;
      // a root that is not a ConstraintLayout throws ClassCastException here, before settingButton
      // and viewPager are looked up.
      ConstraintLayout rootPhoneActivityView = (ConstraintLayout) rootView;

      id = R.id.settingButton;
      RippleView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view with this id of a class other than MyViewPager fails at this assignment with
      // ClassCastException, not with the missing-view message.
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PhoneActivityViewBinding((ConstraintLayout) rootView, adsContainer, backIcon,
          deviceStatus, directStoreButton, dsImage, extendFoldView, guideLineTabletTop,
          guidelineShowFold, navView, navigationRail, phoneHeaderView, remoteControlName,
          rootPhoneActivityView, settingButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
