/*
 * Binds the onboarding layout to four required views under a ConstraintLayout root. inflate
 * inflates the layout and hands it to bind, which resolves each id in turn. It returns a binding
 * only when every view is present, and otherwise throws with the name of the first missing id.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import co.solvaza.rokuremote.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final FragmentContainerView onboardContainer;

  /**
   * Private, so only bind creates instances, and it passes nothing it has not already checked for
   * null.
   */
  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull AppCompatButton continueBtn,
      @NonNull LinearLayout layoutDots, @NonNull FragmentContainerView onboardContainer) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.continueBtn = continueBtn;
    this.layoutDots = layoutDots;
    this.onboardContainer = onboardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither given parent layout params nor attached; the caller adds
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done separately, and attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order adsContainer, continueBtn, layoutDots, onboardContainer, and the
    // first failure ends the search. Example: with both layoutDots and onboardContainer missing,
    // id is R.id.layoutDots at the break, so only that name appears in the message.
    missingId: {
      id = R.id.adsContainer;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.onboardContainer;
      FragmentContainerView onboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, adsContainer, continueBtn,
          layoutDots, onboardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
