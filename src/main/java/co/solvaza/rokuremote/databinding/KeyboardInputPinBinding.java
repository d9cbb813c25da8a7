/*
 * Inflates or wraps the keyboard_input_pin layout and keeps typed references to its LinearLayout
 * root and its one MyAppCompatEditText, so callers reach the field without calling findViewById.
 * Both inflate overloads end in bind, which does the lookup and the type checks. getRoot returns
 * the view to hand to setContentView or to add to a container.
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

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.MyAppCompatEditText;

public final class KeyboardInputPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatEditText inputEditText;

  private KeyboardInputPinBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatEditText inputEditText) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardInputPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardInputPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params while
    // the view is attached by hand below; attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.keyboard_input_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardInputPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputEditText;
      MyAppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      return new KeyboardInputPinBinding((LinearLayout) rootView, inputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
