/*
 * Holds typed references to the views of the remote_view_unfold_tablet_top layout. inflate builds
 * the view tree and hands its root to bind, which looks up each required child by id and passes
 * them all to the private constructor. Callers reach the views through the public final fields and
 * the tree through getRoot. Nothing is reassigned after construction, so the fields stay fixed for
 * the life of the binding. bind stops at the first child it cannot find and throws, so a binding
 * either holds every view or is never made.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;
import com.zcw.togglebutton.ToggleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RemoteViewUnfoldTabletTopBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind also casts this same view into remoteView, so both fields name
   * one object, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RippleView downButton;

  @NonNull
  public final RippleView enterButton;

  @NonNull
  public final RippleView fastForwardButton;

  @NonNull
  public final Guideline guidelineRemoteVertical;

  @NonNull
  public final RippleView inputSourceButton;

  @NonNull
  public final AppImageView inputSourceImage;

  @NonNull
  public final AppCompatTextView inputSourceText;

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
  public final RippleView playPauseButton;

  @NonNull
  public final RippleView powerButton;

  @NonNull
  public final AppImageView powerImage;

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
   * Typed as plain View, so any view class carrying this id passes the lookup in bind, and callers
   * get only View methods without a cast.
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
   * Private, so instances come only from bind, which has already checked every child argument for
   * null. It only stores references and does no lookups of its own.
   */
  private RemoteViewUnfoldTabletTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RippleView downButton, @NonNull RippleView enterButton,
      @NonNull RippleView fastForwardButton, @NonNull Guideline guidelineRemoteVertical,
      @NonNull RippleView inputSourceButton, @NonNull AppImageView inputSourceImage,
      @NonNull AppCompatTextView inputSourceText, @NonNull LinearLayout layoutPower,
      @NonNull RippleView leftButton, @NonNull RelativeLayout mediaController,
      @NonNull ConstraintLayout navigationButtons, @NonNull ConstraintLayout navigationContainer,
      @NonNull AppImageView optionImage, @NonNull RippleView optionsButton,
      @NonNull RippleView playPauseButton, @NonNull RippleView powerButton,
      @NonNull AppImageView powerImage, @NonNull ToggleButton remoteToggleButton,
      @NonNull ConstraintLayout remoteView, @NonNull RippleView repeatButton,
      @NonNull AppImageView repeatImage, @NonNull RippleView rewindButton,
      @NonNull RippleView rightButton, @NonNull View touchBar, @NonNull RippleView upButton,
      @NonNull RelativeLayout volumeContainer, @NonNull RippleView volumeDecrease,
      @NonNull RippleView volumeIncrease, @NonNull RippleView volumeOff) {
    this.rootView = rootView;
    this.downButton = downButton;
    this.enterButton = enterButton;
    this.fastForwardButton = fastForwardButton;
    this.guidelineRemoteVertical = guidelineRemoteVertical;
    this.inputSourceButton = inputSourceButton;
    this.inputSourceImage = inputSourceImage;
    this.inputSourceText = inputSourceText;
    this.layoutPower = layoutPower;
    this.leftButton = leftButton;
    this.mediaController = mediaController;
    this.navigationButtons = navigationButtons;
    this.navigationContainer = navigationContainer;
    this.optionImage = optionImage;
    this.optionsButton = optionsButton;
    this.playPauseButton = playPauseButton;
    this.powerButton = powerButton;
    this.powerImage = powerImage;
    this.remoteToggleButton = remoteToggleButton;
    this.remoteView = remoteView;
    this.repeatButton = repeatButton;
    this.repeatImage = repeatImage;
    this.rewindButton = rewindButton;
    this.rightButton = rightButton;
    this.touchBar = touchBar;
    this.upButton = upButton;
    this.volumeContainer = volumeContainer;
    this.volumeDecrease = volumeDecrease;
    this.volumeIncrease = volumeIncrease;
    this.volumeOff = volumeOff;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container. The caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static RemoteViewUnfoldTabletTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static RemoteViewUnfoldTabletTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params fit that parent.
    // The returned view is then the layout root itself, not the parent that LayoutInflater returns
    // when it attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.remote_view_unfold_tablet_top, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If a required child is missing, the exception is
      // thrown after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate. The root must be a
   * ConstraintLayout, or the casts throw ClassCastException, and every id below must exist beneath
   * it. Ids are checked in a fixed order, and the first one missing is the one named in the error.
   * For example, if both upButton and volumeOff are absent, the message names upButton, because
   * upButton is checked first.
   */
  @NonNull
  public static RemoteViewUnfoldTabletTopBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.downButton;
      // findChildViewById searches only the root's descendants, not the root itself. Its generic
      // result takes the type of the local it is assigned to, so a child of the wrong class fails
      // with ClassCastException rather than returning null.
      RippleView downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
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

      id = R.id.guidelineRemoteVertical;
      Guideline guidelineRemoteVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRemoteVertical == null) {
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

      id = R.id.remoteToggleButton;
      ToggleButton remoteToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (remoteToggleButton == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so remoteView is filled by casting the root
      // itself. It needs no lookup and no null branch.
      ConstraintLayout remoteView = (ConstraintLayout) rootView;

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

      // Any view class with this id is accepted, since the local is a plain View.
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

      // Last lookup. If this one fails, all earlier views were found but none is kept, because the
      // locals end with the block.
      id = R.id.volumeOff;
      RippleView volumeOff = ViewBindings.findChildViewById(rootView, id);
      if (volumeOff == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as remoteView.
      return new RemoteViewUnfoldTabletTopBinding((ConstraintLayout) rootView, downButton,
          enterButton, fastForwardButton, guidelineRemoteVertical, inputSourceButton,
          inputSourceImage, inputSourceText, layoutPower, leftButton, mediaController,
          navigationButtons, navigationContainer, optionImage, optionsButton, playPauseButton,
          powerButton, powerImage, remoteToggleButton, remoteView, repeatButton, repeatImage,
          rewindButton, rightButton, touchBar, upButton, volumeContainer, volumeDecrease,
          volumeIncrease, volumeOff);
    }
    // Reachable only through a break, so id holds the first missing id. getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. For example, a layout variant without upButton fails
    // here with that id's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
