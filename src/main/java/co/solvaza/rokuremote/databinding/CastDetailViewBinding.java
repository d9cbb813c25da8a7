/*
 * Wraps an inflated cast_detail_view layout and holds a typed reference to each of its named
 * children: a switch, ripple and image buttons, a seek bar, several text views, a recycler list,
 * image views and a view stub. Both inflate overloads end in bind. It looks up every child under
 * the root and passes them to the private constructor, so a binding exists only once all
 * twenty-one children were found. The root must be a ConstraintLayout, because bind casts it. A
 * missing child makes bind throw a NullPointerException naming that child's resource, and nothing
 * is constructed.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the private constructor, so the references stay tied to the
 * view tree that bind walked. Inflating the layout again needs a new binding.
 */
public final class CastDetailViewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, so the class meets the ViewBinding contract while
   * callers still get the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat autoPlaySwitch;

  @NonNull
  public final AppCompatTextView autoPlayTitle;

  @NonNull
  public final RippleView backButton;

  @NonNull
  public final AppCompatTextView currentPositionTextView;

  @NonNull
  public final RippleView fastForwardButton;

  @NonNull
  public final RecyclerView galleryDetailListView;

  @NonNull
  public final AppCompatTextView galleryTitle;

  @NonNull
  public final CardView headerLayout;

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
   * Refers to the ViewStub itself. Once the stub is inflated it removes itself from the hierarchy,
   * so the inflated content must be taken from the stub's inflate() result, not from this field.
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

  /**
   * Private, so instances only come from bind, which has already checked that no argument is null.
   * The argument order must match the call in bind exactly: many parameters share a type, so a
   * swap would still compile.
   */
  private CastDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat autoPlaySwitch, @NonNull AppCompatTextView autoPlayTitle,
      @NonNull RippleView backButton, @NonNull AppCompatTextView currentPositionTextView,
      @NonNull RippleView fastForwardButton, @NonNull RecyclerView galleryDetailListView,
      @NonNull AppCompatTextView galleryTitle, @NonNull CardView headerLayout,
      @NonNull RelativeLayout imageHeaderContainer, @NonNull AppImageView loadingImageView,
      @NonNull AppCompatImageButton nextButton, @NonNull AppImageView playButtonIcon,
      @NonNull RippleView playPauseButton, @NonNull AppCompatImageButton previousButton,
      @NonNull ViewStub progressStub, @NonNull SeekBar seekbar,
      @NonNull AppCompatTextView selectedFileName, @NonNull AppCompatImageView selectedImageView,
      @NonNull RippleView skipToStartButton, @NonNull AppCompatTextView statusTextView,
      @NonNull AppCompatTextView totalPositionTextView) {
    this.rootView = rootView;
    this.autoPlaySwitch = autoPlaySwitch;
    this.autoPlayTitle = autoPlayTitle;
    this.backButton = backButton;
    this.currentPositionTextView = currentPositionTextView;
    this.fastForwardButton = fastForwardButton;
    this.galleryDetailListView = galleryDetailListView;
    this.galleryTitle = galleryTitle;
    this.headerLayout = headerLayout;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached binding. With no parent the root gets no layout params from a container,
   * and the caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static CastDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but does not attach there, so the parent's layout params apply
    // to the root and the returned view is the layout root itself. With attachment the inflater
    // would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.cast_detail_view, parent, false);
    // Attaching is done by hand afterwards. Passing true with a null parent fails here with a
    // NullPointerException, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastDetailViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, and only a full
    // set of children reaches the return inside it. Because id is reassigned just before each
    // lookup, it holds the ID that failed. For example, if seekbar is absent, the break happens
    // with id equal to R.id.seekbar, and the later children are never searched.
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

      id = R.id.backButton;
      RippleView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = R.id.galleryDetailListView;
      RecyclerView galleryDetailListView = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailListView == null) {
        break missingId;
      }

      id = R.id.galleryTitle;
      AppCompatTextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitle == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      CardView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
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

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException, even when all children are present.
      return new CastDetailViewBinding((ConstraintLayout) rootView, autoPlaySwitch, autoPlayTitle,
          backButton, currentPositionTextView, fastForwardButton, galleryDetailListView,
          galleryTitle, headerLayout, imageHeaderContainer, loadingImageView, nextButton,
          playButtonIcon, playPauseButton, previousButton, progressStub, seekbar, selectedFileName,
          selectedImageView, skipToStartButton, statusTextView, totalPositionTextView);
    }
    // Turns the numeric ID into its full resource name (package, type and entry), so the message
    // identifies the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
