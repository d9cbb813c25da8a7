/*
 * Binds the views of the fold_control_view_unfold_port layout. inflate builds the layout and hands
 * its root to bind, which looks up six required children by id and wraps them, with the root, in a
 * holder whose fields are all final. If any child is missing, bind throws a NullPointerException
 * naming that id, so a layout change that drops or renames one of these ids fails at the first
 * bind. getRoot returns the ConstraintLayout root, which is also exposed a second time as
 * rootFoldControlView.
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

public final class FoldControlViewUnfoldPortBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind sets this field and rootFoldControlView to the same
   * object.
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

  private FoldControlViewUnfoldPortBinding(@NonNull ConstraintLayout rootView,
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
  public static FoldControlViewUnfoldPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoldControlViewUnfoldPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so bind always receives this layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fold_control_view_unfold_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoldControlViewUnfoldPortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Children are checked in a fixed order, and id is updated before each lookup so the message
    // below names the one that failed. For example, if headerLayout is absent, the four earlier
    // lookups succeed and id holds R.id.headerLayout when the block is left.
    missingId: {
      id = R.id.discoveryView;
      // findChildViewById searches beneath rootView, not rootView itself, which is why the root is
      // taken by a cast further down instead of a lookup.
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

      // The root needs no lookup; this cast throws ClassCastException if the view passed in is not
      // a ConstraintLayout.
      ConstraintLayout rootFoldControlView = (ConstraintLayout) rootView;

      return new FoldControlViewUnfoldPortBinding((ConstraintLayout) rootView, discoveryView,
          foldMainFragmentView, guidelineFold, guidelineUnFold, headerLayout, remoteView,
          rootFoldControlView);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
