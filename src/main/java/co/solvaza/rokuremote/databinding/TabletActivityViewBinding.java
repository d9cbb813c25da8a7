/*
 * Gives typed references to the views of the tablet_activity_view layout. Either inflate method
 * builds the view tree without attaching it, adds it to the parent only on request, and passes the
 * root to bind. bind looks up each child by id and hands the results to the private constructor.
 * bind checks the required ids in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id. backIcon is the one lookup that is allowed
 * to come back empty. The root must be a ConstraintLayout because bind casts it, and a binding's
 * references never change after construction.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

/**
 * Every instance comes from bind, so each non-null field has already passed its lookup check when
 * a caller sees it.
 */
public final class TabletActivityViewBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout and the view that getRoot returns; bind casts the
   * incoming view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final RippleView appMenu;

  @NonNull
  public final AppImageView appMenuIcon;

  @NonNull
  public final AppCompatTextView appMenuText;

  /**
   * bind stores this lookup result without a null check, so the field is null whenever the
   * inflated tree has no view with this id and callers must check it before use.
   */
  @Nullable
  public final AppImageView backIcon;

  @NonNull
  public final RippleView castMenu;

  @NonNull
  public final AppImageView castMenuIcon;

  /**
   * Declared as a plain View, so only View methods are available here unless the caller casts it.
   */
  @NonNull
  public final View castMenuSeparate;

  @NonNull
  public final AppCompatTextView castMenuText;

  @NonNull
  public final RippleView directStoreButton;

  @NonNull
  public final FragmentContainerView discoveryView;

  @NonNull
  public final AppImageView dsImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout menuContentFragment;

  @NonNull
  public final AppImageView musicCastIcon;

  @NonNull
  public final RippleView musicCastMenu;

  @NonNull
  public final AppCompatTextView musicCastText;

  @NonNull
  public final ScrollView navigationContainer;

  @NonNull
  public final AppImageView photoCastIcon;

  @NonNull
  public final RippleView photoCastMenu;

  @NonNull
  public final AppCompatTextView photoCastText;

  @NonNull
  public final FragmentContainerView remoteControlView;

  @NonNull
  public final RippleView settingButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppImageView videoCastIcon;

  @NonNull
  public final RippleView videoCastMenu;

  @NonNull
  public final AppCompatTextView videoCastText;

  @NonNull
  public final RippleView youtubeMenu;

  @NonNull
  public final AppImageView youtubeMenuIcon;

  @NonNull
  public final AppCompatTextView youtubeMenuText;

  /**
   * Private, so bind is the only caller. Several parameters share a type (many are RippleView or
   * AppImageView), so swapping two arguments in the bind call would still compile and would
   * silently attach the wrong views.
   */
  private TabletActivityViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull RippleView appMenu,
      @NonNull AppImageView appMenuIcon, @NonNull AppCompatTextView appMenuText,
      @Nullable AppImageView backIcon, @NonNull RippleView castMenu,
      @NonNull AppImageView castMenuIcon, @NonNull View castMenuSeparate,
      @NonNull AppCompatTextView castMenuText, @NonNull RippleView directStoreButton,
      @NonNull FragmentContainerView discoveryView, @NonNull AppImageView dsImage,
      @NonNull RelativeLayout headerLayout, @NonNull FrameLayout menuContentFragment,
      @NonNull AppImageView musicCastIcon, @NonNull RippleView musicCastMenu,
      @NonNull AppCompatTextView musicCastText, @NonNull ScrollView navigationContainer,
      @NonNull AppImageView photoCastIcon, @NonNull RippleView photoCastMenu,
      @NonNull AppCompatTextView photoCastText, @NonNull FragmentContainerView remoteControlView,
      @NonNull RippleView settingButton, @NonNull AppCompatTextView titleTextView,
      @NonNull AppImageView videoCastIcon, @NonNull RippleView videoCastMenu,
      @NonNull AppCompatTextView videoCastText, @NonNull RippleView youtubeMenu,
      @NonNull AppImageView youtubeMenuIcon, @NonNull AppCompatTextView youtubeMenuText) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.appMenu = appMenu;
    this.appMenuIcon = appMenuIcon;
    this.appMenuText = appMenuText;
    this.backIcon = backIcon;
    this.castMenu = castMenu;
    this.castMenuIcon = castMenuIcon;
    this.castMenuSeparate = castMenuSeparate;
    this.castMenuText = castMenuText;
    this.directStoreButton = directStoreButton;
    this.discoveryView = discoveryView;
    this.dsImage = dsImage;
    this.headerLayout = headerLayout;
    this.menuContentFragment = menuContentFragment;
    this.musicCastIcon = musicCastIcon;
    this.musicCastMenu = musicCastMenu;
    this.musicCastText = musicCastText;
    this.navigationContainer = navigationContainer;
    this.photoCastIcon = photoCastIcon;
    this.photoCastMenu = photoCastMenu;
    this.photoCastText = photoCastText;
    this.remoteControlView = remoteControlView;
    this.settingButton = settingButton;
    this.titleTextView = titleTextView;
    this.videoCastIcon = videoCastIcon;
    this.videoCastMenu = videoCastMenu;
    this.videoCastText = videoCastText;
    this.youtubeMenu = youtubeMenu;
    this.youtubeMenuIcon = youtubeMenuIcon;
    this.youtubeMenuText = youtubeMenuText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to resolve the root's layout_* attributes
   * against.
   */
  @NonNull
  public static TabletActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach=false, so the inflater can build layout params from it, but
    // the tree is added by hand below only when attachToParent is true. With attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tablet_activity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required id is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static TabletActivityViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently in progress, so after a break the message below names
    // exactly the view that was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below
    // it.
    missingId: {
      id = R.id.adsContainer;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when
      // nothing matches; each null result for a required view breaks out.
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.appMenu;
      RippleView appMenu = ViewBindings.findChildViewById(rootView, id);
      if (appMenu == null) {
        break missingId;
      }

      id = R.id.appMenuIcon;
      AppImageView appMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (appMenuIcon == null) {
        break missingId;
      }

      id = R.id.appMenuText;
      AppCompatTextView appMenuText = ViewBindings.findChildViewById(rootView, id);
      if (appMenuText == null) {
        break missingId;
      }

      // No null check here: a missing backIcon becomes a null field instead of an error, which
      // matches its @Nullable declaration.
      id = R.id.backIcon;
      AppImageView backIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.castMenu;
      RippleView castMenu = ViewBindings.findChildViewById(rootView, id);
      if (castMenu == null) {
        break missingId;
      }

      id = R.id.castMenuIcon;
      AppImageView castMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (castMenuIcon == null) {
        break missingId;
      }

      id = R.id.castMenuSeparate;
      View castMenuSeparate = ViewBindings.findChildViewById(rootView, id);
      if (castMenuSeparate == null) {
        break missingId;
      }

      id = R.id.castMenuText;
      AppCompatTextView castMenuText = ViewBindings.findChildViewById(rootView, id);
      if (castMenuText == null) {
        break missingId;
      }

      id = R.id.directStoreButton;
      RippleView directStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (directStoreButton == null) {
        break missingId;
      }

      id = R.id.discoveryView;
      FragmentContainerView discoveryView = ViewBindings.findChildViewById(rootView, id);
      if (discoveryView == null) {
        break missingId;
      }

      id = R.id.dsImage;
      AppImageView dsImage = ViewBindings.findChildViewById(rootView, id);
      if (dsImage == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.menuContentFragment;
      FrameLayout menuContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (menuContentFragment == null) {
        break missingId;
      }

      id = R.id.musicCastIcon;
      AppImageView musicCastIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicCastIcon == null) {
        break missingId;
      }

      id = R.id.musicCastMenu;
      RippleView musicCastMenu = ViewBindings.findChildViewById(rootView, id);
      if (musicCastMenu == null) {
        break missingId;
      }

      id = R.id.musicCastText;
      AppCompatTextView musicCastText = ViewBindings.findChildViewById(rootView, id);
      if (musicCastText == null) {
        break missingId;
      }

      id = R.id.navigationContainer;
      ScrollView navigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationContainer == null) {
        break missingId;
      }

      id = R.id.photoCastIcon;
      AppImageView photoCastIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoCastIcon == null) {
        break missingId;
      }

      id = R.id.photoCastMenu;
      RippleView photoCastMenu = ViewBindings.findChildViewById(rootView, id);
      if (photoCastMenu == null) {
        break missingId;
      }

      id = R.id.photoCastText;
      AppCompatTextView photoCastText = ViewBindings.findChildViewById(rootView, id);
      if (photoCastText == null) {
        break missingId;
      }

      id = R.id.remoteControlView;
      FragmentContainerView remoteControlView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlView == null) {
        break missingId;
      }

      id = R.id.settingButton;
      RippleView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.videoCastIcon;
      AppImageView videoCastIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoCastIcon == null) {
        break missingId;
      }

      id = R.id.videoCastMenu;
      RippleView videoCastMenu = ViewBindings.findChildViewById(rootView, id);
      if (videoCastMenu == null) {
        break missingId;
      }

      id = R.id.videoCastText;
      AppCompatTextView videoCastText = ViewBindings.findChildViewById(rootView, id);
      if (videoCastText == null) {
        break missingId;
      }

      id = R.id.youtubeMenu;
      RippleView youtubeMenu = ViewBindings.findChildViewById(rootView, id);
      if (youtubeMenu == null) {
        break missingId;
      }

      id = R.id.youtubeMenuIcon;
      AppImageView youtubeMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeMenuIcon == null) {
        break missingId;
      }

      id = R.id.youtubeMenuText;
      AppCompatTextView youtubeMenuText = ViewBindings.findChildViewById(rootView, id);
      if (youtubeMenuText == null) {
        break missingId;
      }

      // This line is reached only after every required lookup succeeded. The cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new TabletActivityViewBinding((ConstraintLayout) rootView, adsContainer, appMenu,
          appMenuIcon, appMenuText, backIcon, castMenu, castMenuIcon, castMenuSeparate, castMenuText,
          directStoreButton, discoveryView, dsImage, headerLayout, menuContentFragment,
          musicCastIcon, musicCastMenu, musicCastText, navigationContainer, photoCastIcon,
          photoCastMenu, photoCastText, remoteControlView, settingButton, titleTextView,
          videoCastIcon, videoCastMenu, videoCastText, youtubeMenu, youtubeMenuIcon,
          youtubeMenuText);
    }
    // getResourceName turns the integer id into its full resource name. If titleTextView were
    // missing, for example, the message would end in id/titleTextView rather than in a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
