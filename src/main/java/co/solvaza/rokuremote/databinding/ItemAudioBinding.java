/*
 * Abstract data-binding base for the item_audio layout. It exposes the two text views, the two
 * image views and the ConstraintLayout root as public final fields. The static bind and inflate
 * overloads hand R.layout.item_audio to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type. Overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.solvaza.rokuremote.R;

public abstract class ItemAudioBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView audioDuration;

    @NonNull
    public final AppCompatTextView audioNameTextView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView playStatus;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Subclasses pass each view already cast from its mapped slot, and _localFieldCount goes to
     * ViewDataBinding unchanged. Parameter order is duration, name, icon, play status, root, and a
     * caller must keep that order.
     */
    public ItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView audioDuration, AppCompatTextView audioNameTextView,
            AppCompatImageView icon, AppCompatImageView playStatus, ConstraintLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioDuration = audioDuration;
        this.audioNameTextView = audioNameTextView;
        this.icon = icon;
        this.playStatus = playStatus;
        this.rootView = rootView;
    }

    public static ItemAudioBinding bind(@NonNull View view) {
        // Binds an already inflated item_audio tree using the default component instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAudioBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemAudioBinding)bind(component, view, R.layout.item_audio);
    }

    @NonNull
    public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, where inflateInternal does the inflation.
        // attachToRoot decides whether the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAudioBinding)inflateInternal(inflater, R.layout.item_audio, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the inflater applies no parent layout params and the tree stays
        // detached.
        return (ItemAudioBinding)inflateInternal(inflater, R.layout.item_audio, null, false, component);
    }
}
