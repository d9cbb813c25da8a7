/*
 * Wraps the seven views of the fold_control_view_unfold_land layout in typed final fields. Its ids
 * are a subset of those in FoldControlViewBinding: the buttons, media, volume and
 * guidelineRemoteVertical views are not present. inflate inflates the layout, may attach it, and
 * then calls bind. bind looks up six views by id in order, throws with the first missing id's
 * resource name, and casts the root itself for rootFoldControlView.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.rokuremote.R;

public final class FoldControlViewUnfoldLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout discoveryView;

  @NonNull
  public final FrameLayout foldMainFragmentView;

  @NonNull
  public final Guideline guidelineFold;

  @NonNull
  public final Guideline guidelineUnFold;

  @NonNull
  public final CardView headerLayout;

  @NonNull
  public final ConstraintLayout remoteView;

  /**
   * This is the same object as getRoot(), because bind casts the root into it instead of finding
   * it by id.
   */
  @NonNull
  public final ConstraintLayout rootFoldControlView;

  private FoldControlViewUnfoldLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout discoveryView, @NonNull FrameLayout foldMainFragmentView,
      @NonNull Guideline guidelineFold, @NonNull Guideline guidelineUnFold,
      @NonNull CardView headerLayout, @NonNull ConstraintLayout remoteView,
      @NonNull ConstraintLayout rootFoldControlView) {
    this.rootView = rootView;
    this.discoveryView = discoveryView;
    this.foldMainFragmentView = foldMainFragmentView;
    this.guidelineFold = guidelineFold;
    this.guidelineUnFold = guidelineUnFold;
    this.headerLayout = headerLayout;
    this.remoteView = remoteView;
    this.rootFoldControlView = rootFoldControlView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldControlViewUnfoldLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoldControlViewUnfoldLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens afterwards. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fold_control_view_unfold_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. If it is not, the cast after the remoteView lookup throws
   * ClassCastException, but only once all six lookups have passed.
   */
  @NonNull
  public static FoldControlViewUnfoldLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. For example, if both discoveryView and remoteView are absent,
    // the message names discoveryView.
    missingId: {
      id = R.id.discoveryView;
      FrameLayout discoveryView = ViewBindings.findChildViewById(rootView, id);
      if (discoveryView == null) {
        break missingId;
      }

      id = R.id.foldMainFragmentView;
      FrameLayout foldMainFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (foldMainFragmentView == null) {
        break missingId;
      }

      id = R.id.guidelineFold;
      Guideline guidelineFold = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFold == null) {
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

      id = R.id.remoteView;
      ConstraintLayout remoteView = ViewBindings.findChildViewById(rootView, id);
      if (remoteView == null) {
        break missingId;
      }

      ConstraintLayout rootFoldControlView = (ConstraintLayout) rootView;

      return new FoldControlViewUnfoldLandBinding((ConstraintLayout) rootView, discoveryView,
          foldMainFragmentView, guidelineFold, guidelineUnFold, headerLayout, remoteView,
          rootFoldControlView);
    }
    // Reached only through a break, so id holds the failing lookup. It is converted to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
