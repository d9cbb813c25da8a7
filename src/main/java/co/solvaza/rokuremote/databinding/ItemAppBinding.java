/*
 * A data-binding base class for the item_app layout that exposes its single AppImageView as
 * appImage. Each inflate and bind overload without a component argument forwards to the deprecated
 * overload, passing DataBindingUtil.getDefaultComponent(). That overload then hands the work to
 * ViewDataBinding.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.solvaza.library.views.customs.AppImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ItemAppBinding extends ViewDataBinding {
    @NonNull
    public final AppImageView appImage;

    /**
     * Passes the component, root and local field count unchanged to ViewDataBinding; appImage is
     * stored as given.
     */
    public ItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppImageView appImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appImage = appImage;
    }

    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the result is not placed in any
        // container.
        return ViewDataBinding.inflateInternal(inflater, co.solvaza.rokuremote.R.layout.item_app, null, false, component);
    }

    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the no-parent overload, this one passes root and attachToRoot through to the
        // inflation.
        return ViewDataBinding.inflateInternal(inflater, co.solvaza.rokuremote.R.layout.item_app, root, attachToRoot, component);
    }

    public static ItemAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind finds the binding for this layout id on the given view, and the
        // result is returned as this type.
        return (ItemAppBinding) ViewDataBinding.bind(component, view, co.solvaza.rokuremote.R.layout.item_app);
    }
}
