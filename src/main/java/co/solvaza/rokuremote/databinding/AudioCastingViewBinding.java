/*
 * Binds the audio casting layout to fifteen required views under a ConstraintLayout root: an
 * auto-play switch and its label, back, previous, play/pause and next controls, a seek bar with
 * two position labels, a header, a gallery title, a list, a media container and a ViewStub.
 * inflate produces the view tree and bind looks up each id in the order the fields are declared. A
 * caller gets a binding whose fields are all non-null, or a NullPointerException naming the first
 * id not found. Every field is final and assigned once, so each keeps referencing the view it was
 * bound to.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class AudioCastingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat autoPlaySwitch;

  @NonNull
  public final AppCompatTextView autoPlayTitleTxt;

  @NonNull
  public final AppImageView backButton;

  @NonNull
  public final AppCompatTextView currentPositionTextView;

  @NonNull
  public final AppCompatTextView galleryTitle;

  @NonNull
  public final CardView headerLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final RippleView nextButton;

  @NonNull
  public final AppImageView playButtonIcon;

  @NonNull
  public final RippleView playPauseButton;

  @NonNull
  public final RippleView prevButton;

  /**
   * Holds the stub itself, and because the field is final it keeps referring to the stub even
   * after the stub is inflated and replaced by its layout.
   */
  @NonNull
  public final ViewStub progressStub;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final AppCompatTextView totalPositionTextView;

  /**
   * Private, so instances only come from bind, which passes the root and fifteen views it has
   * already checked for null.
   */
  private AudioCastingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat autoPlaySwitch, @NonNull AppCompatTextView autoPlayTitleTxt,
      @NonNull AppImageView backButton, @NonNull AppCompatTextView currentPositionTextView,
      @NonNull AppCompatTextView galleryTitle, @NonNull CardView headerLayout,
      @NonNull RecyclerView listView, @NonNull ConstraintLayout mediaContainer,
      @NonNull RippleView nextButton, @NonNull AppImageView playButtonIcon,
      @NonNull RippleView playPauseButton, @NonNull RippleView prevButton,
      @NonNull ViewStub progressStub, @NonNull SeekBar seekbar,
      @NonNull AppCompatTextView totalPositionTextView) {
    this.rootView = rootView;
    this.autoPlaySwitch = autoPlaySwitch;
    this.autoPlayTitleTxt = autoPlayTitleTxt;
    this.backButton = backButton;
    this.currentPositionTextView = currentPositionTextView;
    this.galleryTitle = galleryTitle;
    this.headerLayout = headerLayout;
    this.listView = listView;
    this.mediaContainer = mediaContainer;
    this.nextButton = nextButton;
    this.playButtonIcon = playButtonIcon;
    this.playPauseButton = playPauseButton;
    this.prevButton = prevButton;
    this.progressStub = progressStub;
    this.seekbar = seekbar;
    this.totalPositionTextView = totalPositionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioCastingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back unattached and without parent layout params; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioCastingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent to create layout params; addView then
    // attaches the root when asked, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.audio_casting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioCastingViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from autoPlaySwitch to totalPositionTextView, and the first
    // failure breaks here with id still set to the failing id. Example: if seekbar and
    // totalPositionTextView are both absent, thirteen lookups succeed, the fourteenth leaves id at
    // R.id.seekbar, and only seekbar is named in the message.
    missingId: {
      id = R.id.autoPlaySwitch;
      SwitchCompat autoPlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPlaySwitch == null) {
        break missingId;
      }

      id = R.id.autoPlayTitleTxt;
      AppCompatTextView autoPlayTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayTitleTxt == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.currentPositionTextView;
      AppCompatTextView currentPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPositionTextView == null) {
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

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      RippleView nextButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.prevButton;
      RippleView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      // A ViewStub removes itself from its parent when inflated, so this lookup only succeeds if
      // bind runs before the stub is inflated; binding a tree in which the stub has already been
      // inflated throws here.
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

      id = R.id.totalPositionTextView;
      AppCompatTextView totalPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPositionTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; reached only
      // after all fifteen lookups succeed.
      return new AudioCastingViewBinding((ConstraintLayout) rootView, autoPlaySwitch,
          autoPlayTitleTxt, backButton, currentPositionTextView, galleryTitle, headerLayout,
          listView, mediaContainer, nextButton, playButtonIcon, playPauseButton, prevButton,
          progressStub, seekbar, totalPositionTextView);
    }
    // The id left from the failed lookup is turned into its full resource name, so the message
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
