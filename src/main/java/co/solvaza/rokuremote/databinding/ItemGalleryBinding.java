/*
 * Declares the data-binding holder type for the item_gallery layout, giving typed access to its
 * FrameLayout root, its image view and its duration text. Every bind and inflate overload funnels
 * into ViewDataBinding's machinery, which works from the layout ID and builds the concrete
 * subclass. The overloads without a component argument supply DataBindingUtil's default component.
 */
package co.solvaza.rokuremote.databinding;

import co.solvaza.rokuremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView durationTextView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final FrameLayout rootItemMedia;

  /**
   * Subclasses pass in the views they have already located in the tree, and this constructor only
   * stores them in the public fields.
   */
  public ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView durationTextView, AppCompatImageView ivImage,
      FrameLayout rootItemMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationTextView = durationTextView;
    this.ivImage = ivImage;
    this.rootItemMedia = rootItemMedia;
  }

  public static ItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves a binding for the view, and the result is cast to this
    // type, so the view must come from item_gallery.
    return (ItemGalleryBinding)bind(component, view, R.layout.item_gallery);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing R.layout.item_gallery lets the data-binding runtime inflate the layout and return
    // the matching binding subclass, with attachToParent applied as given.
    return (ItemGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gallery, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gallery, null, false, component);
  }
}
