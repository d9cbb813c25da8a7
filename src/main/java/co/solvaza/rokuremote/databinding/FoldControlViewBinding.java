/*
 * Wraps the views of the fold_control_view layout in typed final fields so callers can reach them
 * without calling findViewById themselves. Either inflate overload inflates the layout, may add it
 * to a parent, and passes the root to bind. bind can also be called directly on a root inflated
 * elsewhere. bind looks up every required child by id in a fixed order and stops at the first one
 * that is absent, throwing with its resource name. Otherwise it hands all the views to the private
 * constructor. After that nothing changes: each field is assigned once, and getRoot returns the
 * root that was passed to bind.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;
import com.zcw.togglebutton.ToggleButton;

/**
 * Each field holds a strong reference, so a binding kept alive longer than its view hierarchy also
 * keeps every one of these views reachable.
 */
public final class FoldControlViewBinding implements ViewBinding {
  /**
   * This field is private and is read only through getRoot. It is the same object as
   * rootFoldControlView, which bind takes from the root itself rather than finding by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RippleView backButton;

  @NonNull
  public final AppImageView backIcon;

  @NonNull
  public final AppImageView backImage;

  @NonNull
  public final RippleView directStoreButton;

  @NonNull
  public final FrameLayout discoveryView;

  @NonNull
  public final RippleView downButton;

  @NonNull
  public final AppImageView dsImage;

  @NonNull
  public final RippleView enterButton;

  @NonNull
  public final RippleView fastForwardButton;

  @NonNull
  public final FrameLayout foldMainFragmentView;

  @NonNull
  public final Guideline guidelineFold;

  @NonNull
  public final Guideline guidelineRemoteVertical;

  @NonNull
  public final Guideline guidelineUnFold;

  @NonNull
  public final CardView headerLayout;

  @NonNull
  public final RippleView homeButton;

  @NonNull
  public final AppImageView homeImage;

  @NonNull
  public final RippleView inputSourceButton;

  @NonNull
  public final AppImageView inputSourceImage;

  @NonNull
  public final AppCompatTextView inputSourceText;

  @NonNull
  public final RippleView keyboardButton;

  @NonNull
  public final AppImageView keyboardImage;

  @NonNull
  public final LinearLayout layoutPower;

  @NonNull
  public final RippleView leftButton;

  @NonNull
  public final RelativeLayout mediaController;

  @NonNull
  public final ConstraintLayout navigationButtons;

  @NonNull
  public final ConstraintLayout navigationContainer;

  @NonNull
  public final AppImageView optionImage;

  @NonNull
  public final RippleView optionsButton;

  @NonNull
  public final RippleView plButton;

  @NonNull
  public final AppImageView plIcon;

  @NonNull
  public final RippleView playPauseButton;

  @NonNull
  public final RippleView powerButton;

  @NonNull
  public final AppImageView powerImage;

  @NonNull
  public final AppCompatTextView remoteControlName;

  /**
   * This is the ToggleButton from com.zcw.togglebutton, not the platform
   * android.widget.ToggleButton. The layout must declare this library class for the typed lookup
   * in bind to succeed.
   */
  @NonNull
  public final ToggleButton remoteToggleButton;

  @NonNull
  public final ConstraintLayout remoteView;

  @NonNull
  public final RippleView repeatButton;

  @NonNull
  public final AppImageView repeatImage;

  @NonNull
  public final RippleView rewindButton;

  @NonNull
  public final RippleView rightButton;

  /**
   * This field does not come from a child lookup: bind casts the root itself into it, so
   * rootFoldControlView == getRoot() holds for every binding.
   */
  @NonNull
  public final ConstraintLayout rootFoldControlView;

  @NonNull
  public final RippleView settingButton;

  /**
   * Declared as plain View, so bind accepts any view class that carries this id. The other fields
   * throw ClassCastException if the layout uses a class that does not match.
   */
  @NonNull
  public final View touchBar;

  @NonNull
  public final RippleView upButton;

  @NonNull
  public final RelativeLayout volumeContainer;

  @NonNull
  public final RippleView volumeDecrease;

  @NonNull
  public final RippleView volumeIncrease;

  @NonNull
  public final RippleView volumeOff;

  /**
   * Private so that only bind creates instances, after it has checked every argument for null. The
   * parameter order must match the argument order in bind's call. Many parameters share a type, so
   * swapping two of them there still compiles but wires those fields to the wrong views.
   */
  private FoldControlViewBinding(@NonNull ConstraintLayout rootView, @NonNull RippleView backButton,
      @NonNull AppImageView backIcon, @NonNull AppImageView backImage,
      @NonNull RippleView directStoreButton, @NonNull FrameLayout discoveryView,
      @NonNull RippleView downButton, @NonNull AppImageView dsImage, @NonNull RippleView enterButton,
      @NonNull RippleView fastForwardButton, @NonNull FrameLayout foldMainFragmentView,
      @NonNull Guideline guidelineFold, @NonNull Guideline guidelineRemoteVertical,
      @NonNull Guideline guidelineUnFold, @NonNull CardView headerLayout,
      @NonNull RippleView homeButton, @NonNull AppImageView homeImage,
      @NonNull RippleView inputSourceButton, @NonNull AppImageView inputSourceImage,
      @NonNull AppCompatTextView inputSourceText, @NonNull RippleView keyboardButton,
      @NonNull AppImageView keyboardImage, @NonNull LinearLayout layoutPower,
      @NonNull RippleView leftButton, @NonNull RelativeLayout mediaController,
      @NonNull ConstraintLayout navigationButtons, @NonNull ConstraintLayout navigationContainer,
      @NonNull AppImageView optionImage, @NonNull RippleView optionsButton,
      @NonNull RippleView plButton, @NonNull AppImageView plIcon,
      @NonNull RippleView playPauseButton, @NonNull RippleView powerButton,
      @NonNull AppImageView powerImage, @NonNull AppCompatTextView remoteControlName,
      @NonNull ToggleButton remoteToggleButton, @NonNull ConstraintLayout remoteView,
      @NonNull RippleView repeatButton, @NonNull AppImageView repeatImage,
      @NonNull RippleView rewindButton, @NonNull RippleView rightButton,
      @NonNull ConstraintLayout rootFoldControlView, @NonNull RippleView settingButton,
      @NonNull View touchBar, @NonNull RippleView upButton,
      @NonNull RelativeLayout volumeContainer, @NonNull RippleView volumeDecrease,
      @NonNull RippleView volumeIncrease, @NonNull RippleView volumeOff) {
    // The @NonNull annotations are not checked at run time, so the constructor stores its
    // arguments as given. The null checks in bind are what keep the fields non-null.
    this.rootView = rootView;
    this.backButton = backButton;
    this.backIcon = backIcon;
    this.backImage = backImage;
    this.directStoreButton = directStoreButton;
    this.discoveryView = discoveryView;
    this.downButton = downButton;
    this.dsImage = dsImage;
    this.enterButton = enterButton;
    this.fastForwardButton = fastForwardButton;
    this.foldMainFragmentView = foldMainFragmentView;
    this.guidelineFold = guidelineFold;
    this.guidelineRemoteVertical = guidelineRemoteVertical;
    this.guidelineUnFold = guidelineUnFold;
    this.headerLayout = headerLayout;
    this.homeButton = homeButton;
    this.homeImage = homeImage;
    this.inputSourceButton = inputSourceButton;
    this.inputSourceImage = inputSourceImage;
    this.inputSourceText = inputSourceText;
    this.keyboardButton = keyboardButton;
    this.keyboardImage = keyboardImage;
    this.layoutPower = layoutPower;
    this.leftButton = leftButton;
    this.mediaController = mediaController;
    this.navigationButtons = navigationButtons;
    this.navigationContainer = navigationContainer;
    this.optionImage = optionImage;
    this.optionsButton = optionsButton;
    this.plButton = plButton;
    this.plIcon = plIcon;
    this.playPauseButton = playPauseButton;
    this.powerButton = powerButton;
    this.powerImage = powerImage;
    this.remoteControlName = remoteControlName;
    this.remoteToggleButton = remoteToggleButton;
    this.remoteView = remoteView;
    this.repeatButton = repeatButton;
    this.repeatImage = repeatImage;
    this.rewindButton = rewindButton;
    this.rightButton = rightButton;
    this.rootFoldControlView = rootFoldControlView;
    this.settingButton = settingButton;
    this.touchBar = touchBar;
    this.upButton = upButton;
    this.volumeContainer = volumeContainer;
    this.volumeDecrease = volumeDecrease;
    this.volumeIncrease = volumeIncrease;
    this.volumeOff = volumeOff;
  }

  /**
   * Returns the root that was given to bind. For inflate, that is the inflated layout root, not
   * the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is not attached and gets no layout params generated from a
   * parent.
   */
  @NonNull
  public static FoldControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoldControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, and the parent only supplies layout params. Attaching is then done here by hand.
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fold_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a required view is missing, the exception is
    // thrown while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Each typed lookup, and the cast of rootView to ConstraintLayout, throws ClassCastException
   * when the layout's classes differ from the field types. Only an absent id leads to the
   * NullPointerException at the end.
   */
  @NonNull
  public static FoldControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so the id reported is the earliest one missing. For example, if
    // both backButton and volumeOff are absent, the message names backButton and volumeOff is
    // never looked up.
    missingId: {
      id = R.id.backButton;
      // findChildViewById is generic and returns the view as the declared local type, so the cast
      // happens at this assignment.
      RippleView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backIcon;
      AppImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backImage;
      AppImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.directStoreButton;
      RippleView directStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (directStoreButton == null) {
        break missingId;
      }

      id = R.id.discoveryView;
      FrameLayout discoveryView = ViewBindings.findChildViewById(rootView, id);
      if (discoveryView == null) {
        break missingId;
      }

      id = R.id.downButton;
      RippleView downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.dsImage;
      AppImageView dsImage = ViewBindings.findChildViewById(rootView, id);
      if (dsImage == null) {
        break missingId;
      }

      id = R.id.enterButton;
      RippleView enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.fastForwardButton;
      RippleView fastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardButton == null) {
        break missingId;
      }

      id = R.id.foldMainFragmentView;
      FrameLayout foldMainFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (foldMainFragmentView == null) {
        break missingId;
      }

      id = R.id.guidelineFold;
      // Guidelines draw nothing, but they are still matched by id like any other child. A layout
      // that drops one fails here.
      Guideline guidelineFold = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFold == null) {
        break missingId;
      }

      id = R.id.guidelineRemoteVertical;
      Guideline guidelineRemoteVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRemoteVertical == null) {
        break missingId;
      }

      id = R.id.guidelineUnFold;
      Guideline guidelineUnFold = ViewBindings.findChildViewById(rootView, id);
      if (guidelineUnFold == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      CardView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.homeButton;
      RippleView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.homeImage;
      AppImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.inputSourceButton;
      RippleView inputSourceButton = ViewBindings.findChildViewById(rootView, id);
      if (inputSourceButton == null) {
        break missingId;
      }

      id = R.id.inputSourceImage;
      AppImageView inputSourceImage = ViewBindings.findChildViewById(rootView, id);
      if (inputSourceImage == null) {
        break missingId;
      }

      id = R.id.inputSourceText;
      AppCompatTextView inputSourceText = ViewBindings.findChildViewById(rootView, id);
      if (inputSourceText == null) {
        break missingId;
      }

      id = R.id.keyboardButton;
      RippleView keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.keyboardImage;
      AppImageView keyboardImage = ViewBindings.findChildViewById(rootView, id);
      if (keyboardImage == null) {
        break missingId;
      }

      id = R.id.layoutPower;
      LinearLayout layoutPower = ViewBindings.findChildViewById(rootView, id);
      if (layoutPower == null) {
        break missingId;
      }

      id = R.id.leftButton;
      RippleView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.mediaController;
      RelativeLayout mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.navigationButtons;
      ConstraintLayout navigationButtons = ViewBindings.findChildViewById(rootView, id);
      if (navigationButtons == null) {
        break missingId;
      }

      id = R.id.navigationContainer;
      // The search covers the whole subtree under the root. Views nested inside containers such as
      // this one are therefore found from the root directly, not through the container's field.
      ConstraintLayout navigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationContainer == null) {
        break missingId;
      }

      id = R.id.optionImage;
      AppImageView optionImage = ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.optionsButton;
      RippleView optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.plButton;
      RippleView plButton = ViewBindings.findChildViewById(rootView, id);
      if (plButton == null) {
        break missingId;
      }

      id = R.id.plIcon;
      AppImageView plIcon = ViewBindings.findChildViewById(rootView, id);
      if (plIcon == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      RippleView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.powerButton;
      RippleView powerButton = ViewBindings.findChildViewById(rootView, id);
      if (powerButton == null) {
        break missingId;
      }

      id = R.id.powerImage;
      AppImageView powerImage = ViewBindings.findChildViewById(rootView, id);
      if (powerImage == null) {
        break missingId;
      }

      id = R.id.remoteControlName;
      AppCompatTextView remoteControlName = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlName == null) {
        break missingId;
      }

      id = R.id.remoteToggleButton;
      ToggleButton remoteToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (remoteToggleButton == null) {
        break missingId;
      }

      id = R.id.remoteView;
      ConstraintLayout remoteView = ViewBindings.findChildViewById(rootView, id);
      if (remoteView == null) {
        break missingId;
      }

      id = R.id.repeatButton;
      RippleView repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.repeatImage;
      AppImageView repeatImage = ViewBindings.findChildViewById(rootView, id);
      if (repeatImage == null) {
        break missingId;
      }

      id = R.id.rewindButton;
      RippleView rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      RippleView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // Taken from the root with no id check. This cast sits between the rightButton and
      // settingButton lookups, so a root that is not a ConstraintLayout throws only after every
      // earlier lookup has succeeded.
      ConstraintLayout rootFoldControlView = (ConstraintLayout) rootView;

      id = R.id.settingButton;
      RippleView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.touchBar;
      View touchBar = ViewBindings.findChildViewById(rootView, id);
      if (touchBar == null) {
        break missingId;
      }

      id = R.id.upButton;
      RippleView upButton = ViewBindings.findChildViewById(rootView, id);
      if (upButton == null) {
        break missingId;
      }

      id = R.id.volumeContainer;
      RelativeLayout volumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (volumeContainer == null) {
        break missingId;
      }

      id = R.id.volumeDecrease;
      RippleView volumeDecrease = ViewBindings.findChildViewById(rootView, id);
      if (volumeDecrease == null) {
        break missingId;
      }

      id = R.id.volumeIncrease;
      RippleView volumeIncrease = ViewBindings.findChildViewById(rootView, id);
      if (volumeIncrease == null) {
        break missingId;
      }

      id = R.id.volumeOff;
      RippleView volumeOff = ViewBindings.findChildViewById(rootView, id);
      if (volumeOff == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument here is non-null.
      // The root is cast a second time for the private rootView field.
      return new FoldControlViewBinding((ConstraintLayout) rootView, backButton, backIcon,
          backImage, directStoreButton, discoveryView, downButton, dsImage, enterButton,
          fastForwardButton, foldMainFragmentView, guidelineFold, guidelineRemoteVertical,
          guidelineUnFold, headerLayout, homeButton, homeImage, inputSourceButton, inputSourceImage,
          inputSourceText, keyboardButton, keyboardImage, layoutPower, leftButton, mediaController,
          navigationButtons, navigationContainer, optionImage, optionsButton, plButton, plIcon,
          playPauseButton, powerButton, powerImage, remoteControlName, remoteToggleButton,
          remoteView, repeatButton, repeatImage, rewindButton, rightButton, rootFoldControlView,
          settingButton, touchBar, upButton, volumeContainer, volumeDecrease, volumeIncrease,
          volumeOff);
    }
    // Control reaches here only through a break, with id holding the failing lookup.
    // getResourceName turns that numeric id into its full package, type and entry name, so the
    // message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
