/*
 * Binds the setting_view layout, whose ConstraintLayout root must hold eight id'd children:
 * layouts, an image, a title text, a TabLayout, a ViewPager and a plain indicator view. inflate
 * creates the tree and passes its root to bind. bind finds each child by id in a fixed order and
 * hands them, with the root, to the private constructor. If any child is missing, no binding is
 * built, and an exception names the first absent id.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.SFCompactW400TextView;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * App-specific text view type. The lookup fails with ClassCastException if this id belongs to a
   * view of another class.
   */
  @NonNull
  public final SFCompactW400TextView titleTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private. Instances come only from bind after every lookup has succeeded, so no field is null.
   */
  private SettingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull AppCompatImageView imgBack,
      @NonNull View indicator, @NonNull LinearLayoutCompat layoutHeader,
      @NonNull FrameLayout tabContainer, @NonNull TabLayout tabLayout,
      @NonNull SFCompactW400TextView titleTextView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.indicator = indicator;
    this.layoutHeader = layoutHeader;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's XML layout params are not resolved, and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take params suited to parent, while
    // the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.setting_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The root is attached before bind, so a missing child throws
      // after the add.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matters only for error reporting. With both tabLayout and viewPager absent, the
   * message names tabLayout, which is checked first.
   */
  @NonNull
  public static SettingViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayoutCompat layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      SFCompactW400TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new SettingViewBinding((ConstraintLayout) rootView, headerLayout, imgBack, indicator,
          layoutHeader, tabContainer, tabLayout, titleTextView, viewPager);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
