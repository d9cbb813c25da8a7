/*
 * View binding for item_benefit_view3_binding, a LinearLayout root with an icon image and a text
 * view. inflate builds the tree detached, adds it to the parent when attachToParent is true, and
 * then binds it. bind requires both children and throws a NullPointerException naming the first
 * absent id, so a returned binding has no null fields.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.rokuremote.R;

public final class ItemBenefitView3Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView textView;

    private ItemBenefitView3Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.icon = icon;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBenefitView3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBenefitView3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent to create layout params. Adding the
        // view happens explicitly below, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_benefit_view3_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBenefitView3Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run icon first, then textView. The id variable holds whichever was being sought
        // when the block was left, and that is the id named in the error.
        missingId: {
            id = R.id.icon;
            // Only children of the root and their descendants are searched, so an id set on the
            // root itself is not found.
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws before a binding is returned.
            return new ItemBenefitView3Binding((LinearLayout) rootView, icon, textView);
        }
        // Maps the integer id back to its resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
