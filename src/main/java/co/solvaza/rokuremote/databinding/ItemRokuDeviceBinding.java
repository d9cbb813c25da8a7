/*
 * Abstract data-binding base for the Roku device list item, exposing the text views for the device
 * name and IP. Every static factory ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.item_roku_device, which yield the concrete binding for that layout. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.solvaza.rokuremote.R;

public abstract class ItemRokuDeviceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deviceIp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deviceName;
    
    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields the subclass
     * watches; the two views arrive already resolved by the subclass.
     */
    public ItemRokuDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView deviceIp, androidx.appcompat.widget.AppCompatTextView deviceName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceIp = deviceIp;
        this.deviceName = deviceName;
    }

    /**
     * Wraps a view that was already inflated from item_roku_device; the result is cast to this
     * type, so the view must come from that layout.
     */
    public static ItemRokuDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRokuDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRokuDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRokuDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRokuDeviceBinding)bind(component, view, R.layout.item_roku_device);
    }
    /**
     * root and attachToRoot follow LayoutInflater's meaning: root supplies layout params and is
     * attached to only when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static ItemRokuDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,  boolean attachToRoot,  @Nullable Object component
    ) {
        return inflateInternal(inflater, R.layout.item_roku_device, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemRokuDeviceBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        // Inflates with a null root and no attaching, so the item's root gets no layout params
        // from a container.
        return inflateInternal(inflater, R.layout.item_roku_device, null, false, component);
    }
}
