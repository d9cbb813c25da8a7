/*
 * Wraps the dialog_waiting_channel_added layout: a LinearLayout root holding a close image, two
 * custom text views and a Lottie animation view. Both inflate overloads end in bind, which looks
 * up the four children in a fixed order and passes them to the private constructor. Every public
 * field is therefore non-null in a constructed binding. The first absent child stops the lookup
 * and is reported by resource name in a NullPointerException.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.SFCompactW600TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are final and public for direct access. The root stays private behind getRoot so that
 * the ViewBinding interface can return it.
 */
public final class DialogWaitingChannelAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final SFCompactW600TextView msgTextView;

  @NonNull
  public final SFCompactW600TextView stateTextView;

  @NonNull
  public final LottieAnimationView waitingAnimationView;

  private DialogWaitingChannelAddedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull SFCompactW600TextView msgTextView,
      @NonNull SFCompactW600TextView stateTextView,
      @NonNull LottieAnimationView waitingAnimationView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.msgTextView = msgTextView;
    this.stateTextView = stateTextView;
    this.waitingAnimationView = waitingAnimationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingChannelAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingChannelAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent.
    // The parent still supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_waiting_channel_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingChannelAddedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // msgTextView and stateTextView share a type, so only the ID tells them apart. The order
      // here must match the constructor parameters.
      id = R.id.msgTextView;
      SFCompactW600TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      SFCompactW600TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.waitingAnimationView;
      LottieAnimationView waitingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (waitingAnimationView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new DialogWaitingChannelAddedBinding((LinearLayout) rootView, imgClose, msgTextView,
          stateTextView, waitingAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
