/*
 * Binds the views of the fold_control_view_unfold_tablet_top layout, which has the same six
 * required children and ConstraintLayout root as the portrait variant. inflate creates the layout
 * and passes its root to bind, which resolves each child by id and stores it in a final field. The
 * first missing child aborts bind with a NullPointerException naming its resource id. getRoot and
 * rootFoldControlView both return the same root object.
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

import co.solvaza.rokuremote.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FoldControlViewUnfoldTabletTopBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same instance that bind also stores in rootFoldControlView.
   */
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

  @NonNull
  public final ConstraintLayout rootFoldControlView;

  private FoldControlViewUnfoldTabletTopBinding(@NonNull ConstraintLayout rootView,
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
  public static FoldControlViewUnfoldTabletTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoldControlViewUnfoldTabletTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // Attaching here instead would make the inflater return the parent, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.fold_control_view_unfold_tablet_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoldControlViewUnfoldTabletTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup first records its id in id, so a break carries the id that was not found. For
    // example, a layout without guidelineUnFold passes the first three lookups and breaks with id
    // equal to R.id.guidelineUnFold.
    missingId: {
      id = R.id.discoveryView;
      // findChildViewById looks only below rootView, never at rootView itself.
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

      // Not looked up, because the root is the view itself; a root of any other type fails this
      // cast with ClassCastException.
      ConstraintLayout rootFoldControlView = (ConstraintLayout) rootView;

      return new FoldControlViewUnfoldTabletTopBinding((ConstraintLayout) rootView, discoveryView,
          foldMainFragmentView, guidelineFold, guidelineUnFold, headerLayout, remoteView,
          rootFoldControlView);
    }
    // Only reached after a break from the labelled block; the id becomes a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
