/*
 * Binds the keyboard_input_view layout: a LinearLayout root holding an AppImageView delete button
 * and a MyAppCompatEditText input. Callers either inflate, which builds the tree from the layout
 * and then calls bind, or call bind on a tree they already have. The returned object keeps final
 * references for the life of the view.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.MyAppCompatEditText;

public final class KeyboardInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppImageView deleteButton;

  @NonNull
  public final MyAppCompatEditText inputEditText;

  private KeyboardInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppImageView deleteButton, @NonNull MyAppCompatEditText inputEditText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardInputViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the resource id
    // whose lookup failed and the exception names that view; lookups run in order, so with both
    // views absent the message names deleteButton.
    int id;
    missingId: {
      id = R.id.deleteButton;
      AppImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      MyAppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new KeyboardInputViewBinding((LinearLayout) rootView, deleteButton, inputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
