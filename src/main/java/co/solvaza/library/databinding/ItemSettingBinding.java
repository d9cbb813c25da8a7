package co.solvaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.library.views.customs.AppImageView;

import co.solvaza.rokuremote.R;

/**
 * The type Item setting binding.
 */
public final class ItemSettingBinding implements ViewBinding {
    
    /**
     * The cast to RelativeLayout happens in bind only after both child lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The Icon image.
     */
    @NonNull
    public final AppImageView iconImage;
    /**
     * The Name text view.
     */
    @NonNull
    public final AppCompatTextView nameTextView;

    private ItemSettingBinding(@NonNull RelativeLayout rootView, @NonNull AppImageView iconImage,
            @NonNull AppCompatTextView nameTextView) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.nameTextView = nameTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item setting binding.
     *
     * @param inflater the inflater
     * @return the item setting binding
     */
    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes get no layout params, so a later caller
        // must supply them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item setting binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item setting binding
     */
    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the result is the layout root. Passing parent still lets its layout
        // params be resolved.
        View root = inflater.inflate(R.layout.item_setting, parent, false);
        // When attachToParent is true, a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item setting binding.
     *
     * @param rootView the root view
     * @return the item setting binding
     */
    @NonNull
    public static ItemSettingBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing.
        int id;
        // The lookup order decides which id is reported when several are absent: iconImage is
        // checked before nameTextView.
        missingId: {
            id = R.id.iconImage;
            AppImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            // If both children are present but the root isn't a RelativeLayout, this throws
            // ClassCastException.
            return new ItemSettingBinding((RelativeLayout) rootView, iconImage, nameTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
