/*
 * Wraps the progress_view_layout layout, whose root is a single ProgressView, in a binding object.
 * inflate builds the view and hands it to bind, which does no child lookups and stores the root in
 * both fields.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.solvaza.rokuremote.R;

import com.rey.material.widget.ProgressView;

import androidx.viewbinding.ViewBinding;

public final class ProgressViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ProgressView rootView;

  @NonNull
  public final ProgressView progressView;

  /**
   * bind passes the same object as both arguments, so rootView and progressView are identical.
   */
  private ProgressViewLayoutBinding(@NonNull ProgressView rootView,
      @NonNull ProgressView progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the progress view itself; any other view type fails this cast with a
    // ClassCastException.
    ProgressView progressView = (ProgressView) rootView;

    return new ProgressViewLayoutBinding((ProgressView) rootView, progressView);
  }
}
