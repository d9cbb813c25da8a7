/*
 * Declares the data-binding holder type for the item_quick_cast layout, whose one typed field is a
 * ShapeableImageView. Each bind and inflate overload without a component argument fills in
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload passes
 * R.layout.item_quick_cast to ViewDataBinding and casts the result to this type.
 */
package co.solvaza.rokuremote.databinding;

import co.solvaza.rokuremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemQuickCastBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  public ItemQuickCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static ItemQuickCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickCastBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind finds the binding for the view's layout, and the cast requires
    // that layout to be item_quick_cast.
    return (ItemQuickCastBinding)bind(component, view, R.layout.item_quick_cast);
  }

  @NonNull
  public static ItemQuickCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuickCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemQuickCastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quick_cast, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuickCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, the same as the three-argument form with a null parent
    // and false.
    return (ItemQuickCastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quick_cast, null, false, component);
  }
}
