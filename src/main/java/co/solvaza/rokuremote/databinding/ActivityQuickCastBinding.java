/*
 * Binds the quick-cast layout to its back and direct-store buttons, an image, a fragment container
 * and a title, all under a ConstraintLayout root. inflate produces the view tree and bind turns it
 * into a binding, throwing on the first id it cannot find. The container field is taken from the
 * root rather than found by id, so container and getRoot return the same object and a change made
 * through either shows in both.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.SFCompactW700TextView;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQuickCastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RippleView backButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RippleView directStoreButton;

  @NonNull
  public final AppImageView dsImage;

  @NonNull
  public final FragmentContainerView quickCastContainer;

  @NonNull
  public final SFCompactW700TextView txtTitle;

  /**
   * Private, so construction goes only through bind, where each view argument has been checked for
   * null and container is the cast root.
   */
  private ActivityQuickCastBinding(@NonNull ConstraintLayout rootView,
      @NonNull RippleView backButton, @NonNull ConstraintLayout container,
      @NonNull RippleView directStoreButton, @NonNull AppImageView dsImage,
      @NonNull FragmentContainerView quickCastContainer, @NonNull SFCompactW700TextView txtTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.directStoreButton = directStoreButton;
    this.dsImage = dsImage;
    this.quickCastContainer = quickCastContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickCastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only builds layout params from parent; the addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quick_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickCastBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id of the lookup that failed, which the code after this block
    // turns into a resource name.
    missingId: {
      id = R.id.backButton;
      RippleView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root view itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root has already been cast for container here, so a root of another type fails with
      // ClassCastException before the remaining ids are checked, while a missing backButton is
      // still reported first.
      id = R.id.directStoreButton;
      RippleView directStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (directStoreButton == null) {
        break missingId;
      }

      id = R.id.dsImage;
      AppImageView dsImage = ViewBindings.findChildViewById(rootView, id);
      if (dsImage == null) {
        break missingId;
      }

      id = R.id.quickCastContainer;
      FragmentContainerView quickCastContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickCastContainer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      SFCompactW700TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast is of the same object already held in container, so it cannot fail at this
      // point.
      return new ActivityQuickCastBinding((ConstraintLayout) rootView, backButton, container,
          directStoreButton, dsImage, quickCastContainer, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
