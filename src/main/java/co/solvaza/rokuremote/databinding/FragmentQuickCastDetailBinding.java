/*
 * Binds the fragment_quick_cast_detail layout to typed fields: the ad container, a cast image and
 * PlayerView, previous, play and next image buttons, a ConstraintLayout named castPlayerView, a
 * RecyclerView, a CardView and a stop button. inflate creates the view tree from the layout and
 * passes its root to bind. bind resolves each child by id in a fixed order and throws on the first
 * absent one; only then does the private constructor store them. The root is a ConstraintLayout
 * held both by the private rootView field and by the public container field.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.SFCompactW700ButtonView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQuickCastDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final ShapeableImageView castImage;

  @NonNull
  public final PlayerView castMedia;

  @NonNull
  public final AppCompatImageButton castNext;

  @NonNull
  public final AppCompatImageButton castPlay;

  /**
   * castPlayerView is a ConstraintLayout child found by its own id, separate from castMedia, which
   * is the PlayerView.
   */
  @NonNull
  public final ConstraintLayout castPlayerView;

  @NonNull
  public final AppCompatImageButton castPrv;

  /**
   * Holds the root itself, so container and getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout layoutCastContent;

  /**
   * The binding only locates this RecyclerView; it sets no adapter or layout manager, so callers
   * must supply them before any items can appear.
   */
  @NonNull
  public final RecyclerView listCastItem;

  @NonNull
  public final CardView rootExoPlayer;

  @NonNull
  public final SFCompactW700ButtonView stopCastBtn;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private FragmentQuickCastDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull ShapeableImageView castImage,
      @NonNull PlayerView castMedia, @NonNull AppCompatImageButton castNext,
      @NonNull AppCompatImageButton castPlay, @NonNull ConstraintLayout castPlayerView,
      @NonNull AppCompatImageButton castPrv, @NonNull ConstraintLayout container,
      @NonNull FrameLayout layoutCastContent, @NonNull RecyclerView listCastItem,
      @NonNull CardView rootExoPlayer, @NonNull SFCompactW700ButtonView stopCastBtn) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.castImage = castImage;
    this.castMedia = castMedia;
    this.castNext = castNext;
    this.castPlay = castPlay;
    this.castPlayerView = castPlayerView;
    this.castPrv = castPrv;
    this.container = container;
    this.layoutCastContent = layoutCastContent;
    this.listCastItem = listCastItem;
    this.rootExoPlayer = rootExoPlayer;
    this.stopCastBtn = stopCastBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickCastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickCastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, parent.addView
    // does it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quick_cast_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a ConstraintLayout whose subtree holds
   * every required id.
   */
  @NonNull
  public static FragmentQuickCastDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adsContainer;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.castImage;
      ShapeableImageView castImage = ViewBindings.findChildViewById(rootView, id);
      if (castImage == null) {
        break missingId;
      }

      id = R.id.castMedia;
      // A view found with this id but of another class fails with ClassCastException from the
      // generic return, not with the null check below.
      PlayerView castMedia = ViewBindings.findChildViewById(rootView, id);
      if (castMedia == null) {
        break missingId;
      }

      id = R.id.castNext;
      AppCompatImageButton castNext = ViewBindings.findChildViewById(rootView, id);
      if (castNext == null) {
        break missingId;
      }

      id = R.id.castPlay;
      AppCompatImageButton castPlay = ViewBindings.findChildViewById(rootView, id);
      if (castPlay == null) {
        break missingId;
      }

      id = R.id.castPlayerView;
      ConstraintLayout castPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (castPlayerView == null) {
        break missingId;
      }

      id = R.id.castPrv;
      AppCompatImageButton castPrv = ViewBindings.findChildViewById(rootView, id);
      if (castPrv == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a ConstraintLayout fails here, after seven
      // lookups have succeeded and before the remaining four run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.layoutCastContent;
      FrameLayout layoutCastContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCastContent == null) {
        break missingId;
      }

      id = R.id.listCastItem;
      RecyclerView listCastItem = ViewBindings.findChildViewById(rootView, id);
      if (listCastItem == null) {
        break missingId;
      }

      id = R.id.rootExoPlayer;
      CardView rootExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rootExoPlayer == null) {
        break missingId;
      }

      id = R.id.stopCastBtn;
      SFCompactW700ButtonView stopCastBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopCastBtn == null) {
        break missingId;
      }

      return new FragmentQuickCastDetailBinding((ConstraintLayout) rootView, adsContainer, castImage,
          castMedia, castNext, castPlay, castPlayerView, castPrv, container, layoutCastContent,
          listCastItem, rootExoPlayer, stopCastBtn);
    }
    // Example: if every view up to rootExoPlayer is found but stopCastBtn is absent, id equals
    // R.id.stopCastBtn and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
