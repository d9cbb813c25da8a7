/*
 * View binding for item_benefit_view, whose root is a ConstraintLayout rather than a LinearLayout,
 * holding an icon image and a text view. inflate creates the tree without attaching it, adds it to
 * the parent if requested, and passes it to bind. bind finds each required child by id and throws
 * a NullPointerException naming the first one missing, so both public fields are non-null on
 * success.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.rokuremote.R;

public final class ItemBenefitViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView textView;

    private ItemBenefitViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.icon = icon;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBenefitViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBenefitViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during inflation. attachToParent then decides whether the
        // view is added, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_benefit_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBenefitViewBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each search, leaving the block keeps the id of the view that
        // was not found. With icon present and textView absent, the message names textView.
        missingId: {
            id = R.id.icon;
            // findChildViewById checks the root's children and their subtrees, never the root
            // view.
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another root type throws
            // ClassCastException here.
            return new ItemBenefitViewBinding((ConstraintLayout) rootView, icon, textView);
        }
        // Looks up the resource name of the missing id to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
