/*
 * Connects the remote_view_unfold layout's views to typed, final fields so callers can reach each
 * remote-control view without searching by id themselves. Control runs from either inflate
 * overload, to bind, to the private constructor: inflate builds the view tree, bind finds every
 * required child by id, and the constructor only stores what bind found. A layout that lacks any
 * required id makes bind throw a NullPointerException naming that id, so a returned binding never
 * holds a null view. The root ConstraintLayout is exposed twice, through getRoot and through the
 * public remoteView field, and both refer to the same object.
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

/**
 * Instances can only come from bind, directly or through inflate, and every field is final, so the
 * view references a binding holds never change after it is built.
 */
public final class RemoteViewUnfoldBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind casts from its
   * argument and also stores in remoteView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RippleView backButton;

  @NonNull
  public final AppImageView backImage;

  @NonNull
  public final RippleView downButton;

  @NonNull
  public final RippleView enterButton;

  @NonNull
  public final RippleView fastForwardButton;

  /**
   * A Guideline only helps position other views inside a ConstraintLayout and draws nothing. bind
   * still treats it as required, so taking it out of the layout makes binding fail.
   */
  @NonNull
  public final Guideline guidelineRemoteVertical;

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
  public final LinearLayout layoutFunction;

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

  /**
   * The switch type comes from the com.zcw.togglebutton library, not from the Android framework,
   * so its listener and state methods are that library's own.
   */
  @NonNull
  public final ToggleButton remoteToggleButton;

  /**
   * Not found by id like the other fields. bind fills it by casting the root view passed in, so it
   * is the same object as the one getRoot returns.
   */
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
   * Declared as a plain View, so the lookup accepts any view class at this id, and only View
   * methods are available without a cast.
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
   * Stores each argument without checking it. It depends on bind having already rejected every
   * missing view, so any new view needs a field, a parameter here, an assignment, and a lookup in
   * bind, with matching argument order in bind's constructor call.
   */
  private RemoteViewUnfoldBinding(@NonNull ConstraintLayout rootView, @NonNull RippleView backButton,
      @NonNull AppImageView backImage, @NonNull RippleView downButton,
      @NonNull RippleView enterButton, @NonNull RippleView fastForwardButton,
      @NonNull Guideline guidelineRemoteVertical, @NonNull RippleView homeButton,
      @NonNull AppImageView homeImage, @NonNull RippleView inputSourceButton,
      @NonNull AppImageView inputSourceImage, @NonNull AppCompatTextView inputSourceText,
      @NonNull RippleView keyboardButton, @NonNull AppImageView keyboardImage,
      @NonNull LinearLayout layoutFunction, @NonNull LinearLayout layoutPower,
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
    this.backButton = backButton;
    this.backImage = backImage;
    this.downButton = downButton;
    this.enterButton = enterButton;
    this.fastForwardButton = fastForwardButton;
    this.guidelineRemoteVertical = guidelineRemoteVertical;
    this.homeButton = homeButton;
    this.homeImage = homeImage;
    this.inputSourceButton = inputSourceButton;
    this.inputSourceImage = inputSourceImage;
    this.inputSourceText = inputSourceText;
    this.keyboardButton = keyboardButton;
    this.keyboardImage = keyboardImage;
    this.layoutFunction = layoutFunction;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteViewUnfoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteViewUnfoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attachToParent is true. This way inflate
    // returns the layout's own root and not the parent, and bind needs that root because it casts
    // it to ConstraintLayout; attaching happens by hand just below.
    View root = inflater.inflate(R.layout.remote_view_unfold, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. With
    // false, the parent is only used to build layout parameters and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewUnfoldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the view about to be looked up, so after any break it still
    // names the view that was not found. For example, if backButton is found but backImage is not,
    // id ends as R.id.backImage and the error names that view.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches only the root's descendants, not the root itself, and its
      // generic return type is inferred from the variable. A view of some other class at this id
      // fails with a ClassCastException at this assignment rather than reaching the null check.
      RippleView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backImage;
      AppImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.downButton;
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

      id = R.id.layoutFunction;
      LinearLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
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

      // The root is cast, not looked up, because findChildViewById never matches the root view
      // itself. A root that is not a ConstraintLayout throws ClassCastException here, after the
      // earlier lookups have passed.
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

      // Any View subclass at this id passes, because touchBar's type is the plain View class.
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

      // The last required lookup. Only when every search above has returned a non-null view does
      // control reach the constructor call instead of leaving through the break.
      id = R.id.volumeOff;
      RippleView volumeOff = ViewBindings.findChildViewById(rootView, id);
      if (volumeOff == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as the many RippleViews. Swapping
      // two of them would compile but wire, say, the up button into the down field, so this order
      // must follow the constructor's parameters exactly.
      return new RemoteViewUnfoldBinding((ConstraintLayout) rootView, backButton, backImage,
          downButton, enterButton, fastForwardButton, guidelineRemoteVertical, homeButton,
          homeImage, inputSourceButton, inputSourceImage, inputSourceText, keyboardButton,
          keyboardImage, layoutFunction, layoutPower, leftButton, mediaController, navigationButtons,
          navigationContainer, optionImage, optionsButton, playPauseButton, powerButton, powerImage,
          remoteToggleButton, remoteView, repeatButton, repeatImage, rewindButton, rightButton,
          touchBar, upButton, volumeContainer, volumeDecrease, volumeIncrease, volumeOff);
    }
    // Reached only by a break, so id holds the first missing view in lookup order. getResourceName
    // turns the int into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception here means callers never get a binding whose @NonNull fields are
    // null. The message names only the first missing id, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
