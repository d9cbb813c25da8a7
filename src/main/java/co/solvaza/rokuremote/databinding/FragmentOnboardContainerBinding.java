/*
 * Binds the fragment_onboard_container layout, whose only required child is the onboardViewPager
 * FragmentContainerView. inflate creates the layout and passes its root to bind, which finds that
 * child and wraps it with the ConstraintLayout root. If the child is missing, bind throws a
 * NullPointerException naming its resource id.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import co.solvaza.rokuremote.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView onboardViewPager;

  private FragmentOnboardContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView onboardViewPager) {
    this.rootView = rootView;
    this.onboardViewPager = onboardViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching stays
    // with the addView below so that bind sees this layout's root.
    View root = inflater.inflate(R.layout.fragment_onboard_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // With only one required view, id can only hold R.id.onboardViewPager when the block is left.
    missingId: {
      id = R.id.onboardViewPager;
      FragmentContainerView onboardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOnboardContainerBinding((ConstraintLayout) rootView, onboardViewPager);
    }
    // Reached only through the break, when the container view was not found beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
