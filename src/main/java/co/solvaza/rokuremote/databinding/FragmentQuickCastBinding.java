/*
 * Binds the fragment_quick_cast layout, whose root is a ConstraintLayout, to typed fields for its
 * ad container, cast button, image, PlayerView and their wrapping views. inflate builds the tree
 * and calls bind, which finds each child by id in a fixed order and fails on the first one absent.
 * Only then does the private constructor store the set. The container field and getRoot refer to
 * the same root object.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.SFCompactW700ButtonView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQuickCastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final SFCompactW700ButtonView castBtn;

  @NonNull
  public final ShapeableImageView castImage;

  @NonNull
  public final PlayerView castMedia;

  /**
   * Same object as the private rootView field, because bind takes it from the root itself rather
   * than from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout layoutCastContent;

  @NonNull
  public final CardView rootExoPlayer;

  private FragmentQuickCastBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull SFCompactW700ButtonView castBtn,
      @NonNull ShapeableImageView castImage, @NonNull PlayerView castMedia,
      @NonNull ConstraintLayout container, @NonNull FrameLayout layoutCastContent,
      @NonNull CardView rootExoPlayer) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.castBtn = castBtn;
    this.castImage = castImage;
    this.castMedia = castMedia;
    this.container = container;
    this.layoutCastContent = layoutCastContent;
    this.rootExoPlayer = rootExoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment follows separately when attachToParent
    // is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quick_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickCastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adsContainer;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.castBtn;
      SFCompactW700ButtonView castBtn = ViewBindings.findChildViewById(rootView, id);
      if (castBtn == null) {
        break missingId;
      }

      id = R.id.castImage;
      ShapeableImageView castImage = ViewBindings.findChildViewById(rootView, id);
      if (castImage == null) {
        break missingId;
      }

      id = R.id.castMedia;
      PlayerView castMedia = ViewBindings.findChildViewById(rootView, id);
      if (castMedia == null) {
        break missingId;
      }

      // No lookup for container: the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before layoutCastContent and
      // rootExoPlayer are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.layoutCastContent;
      FrameLayout layoutCastContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCastContent == null) {
        break missingId;
      }

      id = R.id.rootExoPlayer;
      CardView rootExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rootExoPlayer == null) {
        break missingId;
      }

      return new FragmentQuickCastBinding((ConstraintLayout) rootView, adsContainer, castBtn,
          castImage, castMedia, container, layoutCastContent, rootExoPlayer);
    }
    // id holds the last id tried; for instance, a missing castMedia after three successful lookups
    // reports the castMedia resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
