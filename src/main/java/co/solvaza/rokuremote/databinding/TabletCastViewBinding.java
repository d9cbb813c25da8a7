/*
 * Gives typed references to the views of the tablet_cast_view layout. inflate creates the tree,
 * adds it to the parent only when asked, and passes it to bind, which looks up each child by id
 * and calls the private constructor. Nine views may be missing and are stored as null, and any of
 * the other fifteen that is absent stops bind with a NullPointerException naming its id. The root
 * is cast to ConstraintLayout, and the references do not change after construction.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

public final class TabletCastViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat autoPlaySwitch;

  @NonNull
  public final AppCompatTextView autoPlayTitle;

  @NonNull
  public final AppCompatTextView currentPositionTextView;

  /**
   * May be null: bind does not check this lookup, so callers must test it before setting
   * listeners.
   */
  @Nullable
  public final RippleView fastForwardButton;

  @NonNull
  public final RecyclerView galleryDetailListView;

  /**
   * The three guideline fields are all unchecked lookups and are null whenever the inflated tree
   * lacks that id, so code that moves a guideline must null-check the one it uses.
   */
  @Nullable
  public final Guideline guidelineCast600Port;

  @Nullable
  public final Guideline guidelineCastLand;

  @Nullable
  public final Guideline guidelineCastUnfold;

  /**
   * imageHeaderContainer, layoutGallery and layoutPlayer are also nullable; bind accepts their
   * absence instead of failing.
   */
  @Nullable
  public final RelativeLayout imageHeaderContainer;

  @Nullable
  public final FrameLayout layoutGallery;

  @Nullable
  public final ConstraintLayout layoutPlayer;

  @NonNull
  public final AppImageView loadingImageView;

  /**
   * Typed as plain View, as are previousButton and viewController, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View nextButton;

  @NonNull
  public final AppImageView playButtonIcon;

  @NonNull
  public final RippleView playPauseButton;

  @NonNull
  public final View previousButton;

  /**
   * Holds the ViewStub itself. After the stub inflates it removes itself from its parent, and this
   * field still points at the detached stub rather than at the inflated view.
   */
  @NonNull
  public final ViewStub progressStub;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final AppCompatTextView selectedFileName;

  @NonNull
  public final AppCompatImageView selectedImageView;

  @Nullable
  public final RippleView skipToStartButton;

  /**
   * Nullable like skipToStartButton just above it: bind stores the raw lookup result for both.
   */
  @Nullable
  public final AppCompatTextView statusTextView;

  @NonNull
  public final AppCompatTextView totalPositionTextView;

  @NonNull
  public final View viewController;

  /**
   * Private and called only from bind. Many parameters share a type, such as RippleView or
   * AppCompatTextView, so swapping two arguments would still compile and would bind the wrong
   * views.
   */
  private TabletCastViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat autoPlaySwitch, @NonNull AppCompatTextView autoPlayTitle,
      @NonNull AppCompatTextView currentPositionTextView, @Nullable RippleView fastForwardButton,
      @NonNull RecyclerView galleryDetailListView, @Nullable Guideline guidelineCast600Port,
      @Nullable Guideline guidelineCastLand, @Nullable Guideline guidelineCastUnfold,
      @Nullable RelativeLayout imageHeaderContainer, @Nullable FrameLayout layoutGallery,
      @Nullable ConstraintLayout layoutPlayer, @NonNull AppImageView loadingImageView,
      @NonNull View nextButton, @NonNull AppImageView playButtonIcon,
      @NonNull RippleView playPauseButton, @NonNull View previousButton,
      @NonNull ViewStub progressStub, @NonNull SeekBar seekbar,
      @NonNull AppCompatTextView selectedFileName, @NonNull AppCompatImageView selectedImageView,
      @Nullable RippleView skipToStartButton, @Nullable AppCompatTextView statusTextView,
      @NonNull AppCompatTextView totalPositionTextView, @NonNull View viewController) {
    this.rootView = rootView;
    this.autoPlaySwitch = autoPlaySwitch;
    this.autoPlayTitle = autoPlayTitle;
    this.currentPositionTextView = currentPositionTextView;
    this.fastForwardButton = fastForwardButton;
    this.galleryDetailListView = galleryDetailListView;
    this.guidelineCast600Port = guidelineCast600Port;
    this.guidelineCastLand = guidelineCastLand;
    this.guidelineCastUnfold = guidelineCastUnfold;
    this.imageHeaderContainer = imageHeaderContainer;
    this.layoutGallery = layoutGallery;
    this.layoutPlayer = layoutPlayer;
    this.loadingImageView = loadingImageView;
    this.nextButton = nextButton;
    this.playButtonIcon = playButtonIcon;
    this.playPauseButton = playPauseButton;
    this.previousButton = previousButton;
    this.progressStub = progressStub;
    this.seekbar = seekbar;
    this.selectedFileName = selectedFileName;
    this.selectedImageView = selectedImageView;
    this.skipToStartButton = skipToStartButton;
    this.statusTextView = statusTextView;
    this.totalPositionTextView = totalPositionTextView;
    this.viewController = viewController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_* attributes have no parent to resolve against.
   */
  @NonNull
  public static TabletCastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletCastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false lets the inflater use the parent for layout params while the addView below
    // decides the attaching. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.tablet_cast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a missing required id throws with the root already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static TabletCastViewBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress so the exception below can name the one that
    // failed.
    int id;
    // A break from any required check leaves this block and goes straight to the throw.
    missingId: {
      id = R.id.autoPlaySwitch;
      SwitchCompat autoPlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPlaySwitch == null) {
        break missingId;
      }

      id = R.id.autoPlayTitle;
      AppCompatTextView autoPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayTitle == null) {
        break missingId;
      }

      id = R.id.currentPositionTextView;
      AppCompatTextView currentPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPositionTextView == null) {
        break missingId;
      }

      // Unchecked lookup: a missing fastForwardButton is passed on as null.
      id = R.id.fastForwardButton;
      RippleView fastForwardButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.galleryDetailListView;
      RecyclerView galleryDetailListView = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailListView == null) {
        break missingId;
      }

      // Six consecutive lookups, from here through layoutPlayer, are stored without null checks,
      // so none of them can make bind fail.
      id = R.id.guidelineCast600Port;
      Guideline guidelineCast600Port = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guidelineCastLand;
      Guideline guidelineCastLand = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guidelineCastUnfold;
      Guideline guidelineCastUnfold = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageHeaderContainer;
      RelativeLayout imageHeaderContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutGallery;
      FrameLayout layoutGallery = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutPlayer;
      ConstraintLayout layoutPlayer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.loadingImageView;
      AppImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      View nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.playButtonIcon;
      AppImageView playButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (playButtonIcon == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      RippleView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      View previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      // bind expects the stub to still be in the tree. Once a ViewStub inflates it leaves its
      // parent, so a later bind finds this id only if the inflated view carries that id itself.
      id = R.id.progressStub;
      ViewStub progressStub = ViewBindings.findChildViewById(rootView, id);
      if (progressStub == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.selectedFileName;
      AppCompatTextView selectedFileName = ViewBindings.findChildViewById(rootView, id);
      if (selectedFileName == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      AppCompatImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      // skipToStartButton and statusTextView are left unchecked, like the other nullable fields.
      id = R.id.skipToStartButton;
      RippleView skipToStartButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.statusTextView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.totalPositionTextView;
      AppCompatTextView totalPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPositionTextView == null) {
        break missingId;
      }

      id = R.id.viewController;
      View viewController = ViewBindings.findChildViewById(rootView, id);
      if (viewController == null) {
        break missingId;
      }

      // Reached only when all fifteen required lookups succeeded. The cast of the root throws a
      // ClassCastException if it is not a ConstraintLayout.
      return new TabletCastViewBinding((ConstraintLayout) rootView, autoPlaySwitch, autoPlayTitle,
          currentPositionTextView, fastForwardButton, galleryDetailListView, guidelineCast600Port,
          guidelineCastLand, guidelineCastUnfold, imageHeaderContainer, layoutGallery, layoutPlayer,
          loadingImageView, nextButton, playButtonIcon, playPauseButton, previousButton,
          progressStub, seekbar, selectedFileName, selectedImageView, skipToStartButton,
          statusTextView, totalPositionTextView, viewController);
    }
    // Converts the failing integer id into its resource name. A missing seekbar, for example,
    // gives a message ending in id/seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
