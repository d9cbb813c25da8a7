/*
 * Binds the portrait layout `R.layout.fold_cast_view_unfold_port` to typed fields, so callers
 * reach its views without calling `findViewById` themselves. The `inflate` overloads build the
 * view tree and then hand the root to `bind`. `bind` resolves each required child by ID in a fixed
 * order and builds the binding only when every lookup succeeds; otherwise it throws. The returned
 * object keeps final references to those views, and `getRoot` exposes the top-level
 * `ConstraintLayout`.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and set once in the private constructor, so a binding instance always
 * points at the views found during its single `bind` call.
 */
public final class FoldCastViewUnfoldPortBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`; it is the same object as `foldCastView`, since
   * `bind` passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat autoPlaySwitch;

  @NonNull
  public final AppCompatTextView autoPlayTitle;

  @NonNull
  public final AppCompatTextView currentPositionTextView;

  @NonNull
  public final RippleView fastForwardButton;

  /**
   * Not looked up by ID: `bind` fills it by casting the root itself, so it and `getRoot()` return
   * one view.
   */
  @NonNull
  public final ConstraintLayout foldCastView;

  @NonNull
  public final RecyclerView galleryDetailListView;

  @NonNull
  public final Guideline guidelineCastUnfold;

  @NonNull
  public final RelativeLayout imageHeaderContainer;

  @NonNull
  public final AppImageView loadingImageView;

  @NonNull
  public final AppCompatImageButton nextButton;

  @NonNull
  public final AppImageView playButtonIcon;

  @NonNull
  public final RippleView playPauseButton;

  @NonNull
  public final AppCompatImageButton previousButton;

  /**
   * A `ViewStub` field keeps pointing at the stub object; once the stub is inflated it leaves the
   * hierarchy, so the inflated content must be taken from the `inflate()` result, not from this
   * field.
   */
  @NonNull
  public final ViewStub progressStub;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final AppCompatTextView selectedFileName;

  @NonNull
  public final AppCompatImageView selectedImageView;

  @NonNull
  public final RippleView skipToStartButton;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final AppCompatTextView totalPositionTextView;

  @NonNull
  public final ConstraintLayout viewController;

  private FoldCastViewUnfoldPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat autoPlaySwitch, @NonNull AppCompatTextView autoPlayTitle,
      @NonNull AppCompatTextView currentPositionTextView, @NonNull RippleView fastForwardButton,
      @NonNull ConstraintLayout foldCastView, @NonNull RecyclerView galleryDetailListView,
      @NonNull Guideline guidelineCastUnfold, @NonNull RelativeLayout imageHeaderContainer,
      @NonNull AppImageView loadingImageView, @NonNull AppCompatImageButton nextButton,
      @NonNull AppImageView playButtonIcon, @NonNull RippleView playPauseButton,
      @NonNull AppCompatImageButton previousButton, @NonNull ViewStub progressStub,
      @NonNull SeekBar seekbar, @NonNull AppCompatTextView selectedFileName,
      @NonNull AppCompatImageView selectedImageView, @NonNull RippleView skipToStartButton,
      @NonNull AppCompatTextView statusTextView, @NonNull AppCompatTextView totalPositionTextView,
      @NonNull ConstraintLayout viewController) {
    this.rootView = rootView;
    this.autoPlaySwitch = autoPlaySwitch;
    this.autoPlayTitle = autoPlayTitle;
    this.currentPositionTextView = currentPositionTextView;
    this.fastForwardButton = fastForwardButton;
    this.foldCastView = foldCastView;
    this.galleryDetailListView = galleryDetailListView;
    this.guidelineCastUnfold = guidelineCastUnfold;
    this.imageHeaderContainer = imageHeaderContainer;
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
   * With no parent, `LayoutInflater` cannot build layout params for the root, so `layout_`
   * attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FoldCastViewUnfoldPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoldCastViewUnfoldPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is left to
    // the next step. `parent` must be non-null whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.fold_cast_view_unfold_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. The lookups only search beneath the root, so the result does
    // not depend on the parent.
    return bind(root);
  }

  @NonNull
  public static FoldCastViewUnfoldPortBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported with its resource name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // throw. At that point `id` still holds the ID that failed.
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

      id = R.id.fastForwardButton;
      RippleView fastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardButton == null) {
        break missingId;
      }

      // Requires the inflated root to be a `ConstraintLayout`; any other root throws
      // `ClassCastException` here rather than taking the missing-view path.
      ConstraintLayout foldCastView = (ConstraintLayout) rootView;

      id = R.id.galleryDetailListView;
      RecyclerView galleryDetailListView = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailListView == null) {
        break missingId;
      }

      id = R.id.guidelineCastUnfold;
      Guideline guidelineCastUnfold = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCastUnfold == null) {
        break missingId;
      }

      id = R.id.imageHeaderContainer;
      RelativeLayout imageHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderContainer == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      AppImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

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

      id = R.id.skipToStartButton;
      RippleView skipToStartButton = ViewBindings.findChildViewById(rootView, id);
      if (skipToStartButton == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.totalPositionTextView;
      AppCompatTextView totalPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPositionTextView == null) {
        break missingId;
      }

      id = R.id.viewController;
      // This is a nested `ConstraintLayout` found by ID, distinct from the root.
      ConstraintLayout viewController = ViewBindings.findChildViewById(rootView, id);
      if (viewController == null) {
        break missingId;
      }

      // Reached only when all twenty ID lookups found a view. The root is passed twice, once as
      // `rootView` and once as `foldCastView`.
      return new FoldCastViewUnfoldPortBinding((ConstraintLayout) rootView, autoPlaySwitch,
          autoPlayTitle, currentPositionTextView, fastForwardButton, foldCastView,
          galleryDetailListView, guidelineCastUnfold, imageHeaderContainer, loadingImageView,
          nextButton, playButtonIcon, playPauseButton, previousButton, progressStub, seekbar,
          selectedFileName, selectedImageView, skipToStartButton, statusTextView,
          totalPositionTextView, viewController);
    }
    // Because checks run in field order, if both `nextButton` and `seekbar` were absent, `id`
    // would be `R.id.nextButton` here. The message would then end in `id/nextButton`, since
    // `getResourceName` returns the full package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
