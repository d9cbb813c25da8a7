/*
 * Binds the setting_fragment_view layout, whose ConstraintLayout root must hold a RecyclerView
 * with id settingItemListView. inflate builds the tree, and bind looks up that one child and wraps
 * it together with the root.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.rokuremote.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingFragmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingItemListView;

  private SettingFragmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingItemListView) {
    this.rootView = rootView;
    this.settingItemListView = settingItemListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved, and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root params that fit parent, and
    // returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.setting_fragment_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.settingItemListView;
      // Only descendants of the root are searched. If the list is absent, control leaves the block
      // and the id's resource name goes into the exception.
      RecyclerView settingItemListView = ViewBindings.findChildViewById(rootView, id);
      if (settingItemListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new SettingFragmentViewBinding((ConstraintLayout) rootView, settingItemListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
