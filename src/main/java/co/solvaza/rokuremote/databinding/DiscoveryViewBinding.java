/*
 * Binds the discovery_view layout, whose root must be a ConstraintLayout, to typed fields for its
 * ads container, device list, swipe-to-refresh wrapper, header card, title and tutorial text,
 * image views and ripple buttons. inflate builds the tree and hands its root to bind, and bind may
 * also be called on an existing tree. bind checks all 11 children in a fixed order. It either
 * returns a binding with every field non-null or throws on the first one missing.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscoveryViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns it without a cast; bind casts the incoming view
   * to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final RecyclerView deviceListView;

  @NonNull
  public final RippleView directStoreButton;

  @NonNull
  public final AppCompatTextView discoveryTitleTextView;

  @NonNull
  public final AppImageView dsImage;

  @NonNull
  public final CardView headerLayout;

  @NonNull
  public final RippleView refreshButton;

  @NonNull
  public final AppImageView refreshIcon;

  @NonNull
  public final RippleView settingButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tutorialTextView;

  /**
   * Private so every instance comes from bind, after all lookups have passed.
   */
  private DiscoveryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull RecyclerView deviceListView,
      @NonNull RippleView directStoreButton, @NonNull AppCompatTextView discoveryTitleTextView,
      @NonNull AppImageView dsImage, @NonNull CardView headerLayout,
      @NonNull RippleView refreshButton, @NonNull AppImageView refreshIcon,
      @NonNull RippleView settingButton, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tutorialTextView) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.deviceListView = deviceListView;
    this.directStoreButton = directStoreButton;
    this.discoveryTitleTextView = discoveryTitleTextView;
    this.dsImage = dsImage;
    this.headerLayout = headerLayout;
    this.refreshButton = refreshButton;
    this.refreshIcon = refreshIcon;
    this.settingButton = settingButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tutorialTextView = tutorialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent, so parent only supplies layout params. The root
    // is attached on the next lines, so bind sees the root rather than the parent.
    View root = inflater.inflate(R.layout.discovery_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched. No field here refers to the root, so every listed
   * ID must sit below it.
   */
  @NonNull
  public static DiscoveryViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    // id always names the lookup in progress, so breaking out leaves it on the missing view.
    missingId: {
      id = R.id.adsContainer;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.deviceListView;
      RecyclerView deviceListView = ViewBindings.findChildViewById(rootView, id);
      if (deviceListView == null) {
        break missingId;
      }

      id = R.id.directStoreButton;
      RippleView directStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (directStoreButton == null) {
        break missingId;
      }

      id = R.id.discoveryTitleTextView;
      AppCompatTextView discoveryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (discoveryTitleTextView == null) {
        break missingId;
      }

      id = R.id.dsImage;
      AppImageView dsImage = ViewBindings.findChildViewById(rootView, id);
      if (dsImage == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      CardView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      RippleView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refreshIcon;
      AppImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.settingButton;
      RippleView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tutorialTextView;
      AppCompatTextView tutorialTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTextView == null) {
        break missingId;
      }

      // The root is cast only after all 11 lookups pass, so a missing child is reported before a
      // wrongly typed root could raise ClassCastException.
      return new DiscoveryViewBinding((ConstraintLayout) rootView, adsContainer, deviceListView,
          directStoreButton, discoveryTitleTextView, dsImage, headerLayout, refreshButton,
          refreshIcon, settingButton, swipeRefreshLayout, tutorialTextView);
    }
    // Example: with adsContainer present but deviceListView absent, id holds R.id.deviceListView,
    // and the exception message ends with the resource name for that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
